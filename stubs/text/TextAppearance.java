// Readable name of androidx.compose.ui.text.TextStyle (Compose ui-text): the same wrapper as y0.K_2,
// with TextStyle.copy as the files call it (outlined by R8 down to the arguments they give).
package text;

import androidx.compose.ui.text.font.FontWeight;

public class TextAppearance extends y0.K_2 {
    public TextAppearance(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }

    /**
     * style.copy(color, fontSize, fontWeight, fontFamily = …, letterSpacing, lineHeight): the
     * arguments go to their places in TextStyle.copy and every bit set in defaults leaves that
     * parameter of copy (in its order) to its default.
     */
    public static TextAppearance copy(TextAppearance style, long color, long fontSize, FontWeight fontWeight,
            fonts.FontChoice fontFamily, long letterSpacing, long lineHeight, Object unused1, Object unused2, int defaults) {
        return new TextAppearance((androidx.compose.ui.text.TextStyle) bridge.Compose.call(androidx.compose.ui.text.TextStyle.class,
            "copy-p1EtxEg$default", style.real, color, fontSize, fontWeight, null, null,
            fontFamily == null ? null : fontFamily.real, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0,
            lineHeight, null, null, null, 0, 0, null, defaults, null));
    }
}
