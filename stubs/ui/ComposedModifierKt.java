// Readable name of androidx.compose.ui.ComposedModifierKt (Compose ui): materializeModifier and
// composed, their modifiers given as the files' modifier type.
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.InspectableValueKt;
import bridge.ModifierRef;
import kotlin.jvm.functions.Function3;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static ModifierRef materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierRef.of(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier));
    }

    /** modifier.composed(factory): factory is a (Modifier, Composer, Int) -> Modifier. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ModifierRef composed(androidx.compose.ui.Modifier modifier, Function3 factory) {
        return ModifierRef.of(androidx.compose.ui.ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory));
    }
}
