// Readable name of material3's ButtonKt and MaterialTheme (material3): the same Button and theme
// values as C.b1_2, the colours and styles under their material3 names.
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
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

    public static ColorScheme colorScheme(ComposerHandle composer) {
        return new ColorScheme(C.b1_2.h(composer));
    }

    public static Typography typography(ComposerHandle composer) {
        return new Typography(C.b1_2.i(composer).real);
    }

    /** MaterialTheme.colorScheme, its colours as packed Color values. */
    public static final class ColorScheme {
        public final long onSurface;
        public final long onSurfaceVariant;
        public final long error;

        ColorScheme(C.G_2 scheme) {
            onSurface = scheme.q;
            onSurfaceVariant = scheme.s;
            error = scheme.w;
        }
    }

    /** MaterialTheme.typography. */
    public static final class Typography {
        public final text.TextStyle titleMedium;
        public final text.TextStyle bodyMedium;
        public final text.TextStyle bodySmall;

        Typography(androidx.compose.material3.Typography real) {
            titleMedium = new text.TextStyle(real.getTitleMedium());
            bodyMedium = new text.TextStyle(real.getBodyMedium());
            bodySmall = new text.TextStyle(real.getBodySmall());
        }
    }
}
