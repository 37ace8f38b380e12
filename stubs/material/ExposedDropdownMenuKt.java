// Readable name of material3's ExposedDropdownMenu_androidKt (material3): ExposedDropdownMenuBox, handed
// on with the compiled arguments. The call carries no default mask (R8 folded the one its only
// call site has: the modifier left to its default).
package material;

import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ExposedDropdownMenuKt {
    private ExposedDropdownMenuKt() {
    }

    public static void exposedDropdownMenuBox(boolean expanded, Function1 onExpandedChange, Modifier modifier, Function3 content,
            Composer composer, int changed) {
        ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content, composer, changed, 4);
    }
}
