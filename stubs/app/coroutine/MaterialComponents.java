// Readable name of material3's ButtonKt, IconButtonKt and MaterialTheme (material3) in the files'
// second dialect: the same Button, IconButton and theme values as C.b1_2. Its typography names the
// headline (headlineMedium), body (bodyMedium) and caption (bodySmall) styles.
package app.coroutine;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import runtime.ComposerHandle;

public final class MaterialComponents {
    private MaterialComponents() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, ComposerHandle composer, int changed, int defaults) {
        C.b1_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
            composer, changed, defaults);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, ComposerHandle composer, int changed, int defaults) {
        C.b1_2.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static material.MaterialComponents.ColorScheme colorScheme(ComposerHandle composer) {
        return material.MaterialComponents.colorScheme(composer);
    }

    public static Typography typography(ComposerHandle composer) {
        return new Typography(C.b1_2.i(composer).real);
    }

    /** MaterialTheme.typography. */
    public static final class Typography {
        public final text.TextAppearance headline;
        public final text.TextAppearance body;
        public final text.TextAppearance caption;

        Typography(androidx.compose.material3.Typography real) {
            headline = new text.TextAppearance(real.getHeadlineMedium());
            body = new text.TextAppearance(real.getBodyMedium());
            caption = new text.TextAppearance(real.getBodySmall());
        }
    }
}
