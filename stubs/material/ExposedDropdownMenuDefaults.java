// Readable name of androidx.compose.material3.ExposedDropdownMenuDefaults (material3): TrailingIcon,
// handed on with the compiled arguments. The call carries no default mask (R8 folded the one its
// only call site has: the modifier left to its default).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ExposedDropdownMenuDefaults {
    public static final ExposedDropdownMenuDefaults INSTANCE = new ExposedDropdownMenuDefaults();

    private ExposedDropdownMenuDefaults() {
    }

    public void TrailingIcon(boolean expanded, Modifier modifier, Composer composer, int changed) {
        androidx.compose.material3.ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(expanded, modifier, composer, changed, 2);
    }
}
