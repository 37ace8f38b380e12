// R8 name of androidx.compose.material3.ExposedDropdownMenuDefaults (material3): TrailingIcon,
// handed on with the compiled arguments. The call carries no default mask (R8 folded the one its
// only call site has: the modifier left to its default).
package C;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class V_2 {
    public static final V_2 a = new V_2();

    private V_2() {
    }

    public void a(boolean expanded, Modifier modifier, Composer composer, int changed) {
        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(expanded, modifier, composer, changed, 2);
    }
}
