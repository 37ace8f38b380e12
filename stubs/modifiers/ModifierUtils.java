// Readable name of androidx.compose.ui.ComposedModifierKt (Compose ui): materializeModifier
// (materialize) and composed (combine).
package modifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static bridge.ModifierRef materialize(Composer composer, Modifier modifier) {
        return R.a_2.d(composer, modifier);
    }

    @SuppressWarnings("rawtypes")
    public static bridge.ModifierRef combine(Modifier modifier, Function3 factory) {
        return R.a_2.b(modifier, factory);
    }
}
