// Readable name of material3's ButtonKt, IconButtonKt, DividerKt and MaterialTheme (material3) as the
// compiled files call them: Button, OutlinedButton, TextButton and IconButton with the content lambda
// as it comes (Java can't pass a composable lambda to their generic content types), HorizontalDivider,
// the theme's colours (SchemeColors) and its text styles, under their material3 names.
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MaterialComponents {
    private MaterialComponents() {
    }

    @SuppressWarnings("unchecked")
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
            composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
            content, composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
            content, composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /**
     * HorizontalDivider with its thickness and colour left to their defaults: the compiled calls
     * pass 0 for both and carry no default mask (R8 folded the one every call site shares).
     */
    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        // Mask 6 sets the default bits of the second and third parameters only, so the modifier
        // given is still used.
        bridge.Compose.call(DividerKt.class, "HorizontalDivider-9IZ8Weo", modifier, thickness, color, composer, changed, 6);
    }

    /** MaterialTheme.colorScheme. */
    public static SchemeColors colorScheme(Composer composer) {
        return new SchemeColors(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }

    /** MaterialTheme.typography. */
    public static Typography typography(Composer composer) {
        return new Typography(MaterialTheme.INSTANCE.getTypography(composer, 6));
    }

    /**
     * Only six of material3 Typography's styles are copied, each read once when this is built; the
     * display styles and the other title, body and label sizes cannot be reached through this
     * class.
     */
    public static final class Typography {
        public final TextStyle headlineMedium;
        public final TextStyle titleMedium;
        public final TextStyle bodyLarge;
        public final TextStyle bodyMedium;
        public final TextStyle bodySmall;
        public final TextStyle labelLarge;

        Typography(androidx.compose.material3.Typography typography) {
            headlineMedium = typography.getHeadlineMedium();
            titleMedium = typography.getTitleMedium();
            bodyLarge = typography.getBodyLarge();
            bodyMedium = typography.getBodyMedium();
            bodySmall = typography.getBodySmall();
            labelLarge = typography.getLabelLarge();
        }
    }
}
