// Readable name of androidx.compose.ui.text.font.FontFamily (Compose ui-text): the real family (real).
package fonts;

public final class FontChoice {
    public final androidx.compose.ui.text.font.FontFamily real;

    public FontChoice(androidx.compose.ui.text.font.FontFamily real) {
        this.real = real;
    }
}
