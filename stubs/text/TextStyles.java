// Readable name of androidx.compose.ui.text.TextStyle's copy (Compose ui-text) as the files call it
// (outlined by R8 down to the arguments they give): its JVM name is mangled, so it is reached by name.
package text;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class TextStyles {
    private TextStyles() {
    }

    /**
     * style.copy(color, fontSize, fontWeight, fontFamily = …, letterSpacing, lineHeight): the
     * arguments go to their places in TextStyle.copy and every bit set in defaults leaves that
     * parameter of copy (in its order) to its default.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight,
            fonts.FontChoice fontFamily, long letterSpacing, long lineHeight, Object unused1, Object unused2, int defaults) {
        return (TextStyle) bridge.Compose.call(TextStyle.class, "copy-p1EtxEg$default", style, color, fontSize, fontWeight,
            null, null, fontFamily == null ? null : fontFamily.real, null, letterSpacing, null, null, null, 0L, null, null, null,
            0, 0, lineHeight, null, null, null, 0, 0, null, defaults, null);
    }
}
