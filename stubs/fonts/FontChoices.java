// Readable name of androidx.compose.ui.text.font.FontFamily.Companion (Compose ui-text).
package fonts;

public final class FontChoices {
    public static final FontChoice monospace =
        new FontChoice(androidx.compose.ui.text.font.FontFamily.Companion.getMonospace());

    private FontChoices() {
    }
}
