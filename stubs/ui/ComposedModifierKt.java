// Readable name of androidx.compose.ui.ComposedModifierKt (Compose ui): materializeModifier.
package ui;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static bridge.ModifierRef materializeModifier(runtime.ComposerHandle composer, androidx.compose.ui.Modifier modifier) {
        return R.a_2.d(F.p_2.of(composer.c), modifier);
    }
}
