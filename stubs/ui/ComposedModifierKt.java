// Readable name of androidx.compose.ui.ComposedModifierKt (Compose ui): materializeModifier.
package ui;

import androidx.compose.runtime.Composer;


public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static bridge.ModifierRef materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return R.a_2.d(composer, modifier);
    }
}
