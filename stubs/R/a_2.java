// R8 name of androidx.compose.ui.ComposedModifierKt (Compose ui): materializeModifier and composed.
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import bridge.ModifierRef;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    public static ModifierRef d(Composer composer, Modifier modifier) {
        return ModifierRef.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }

    /** modifier.composed(factory): factory is a (Modifier, Composer, Int) -> Modifier. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ModifierRef b(Modifier modifier, Function3 factory) {
        return ModifierRef.of(ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory));
    }
}
