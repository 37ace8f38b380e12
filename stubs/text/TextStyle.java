// Readable name of androidx.compose.ui.text.TextStyle (Compose ui-text): the same wrapper as y0.K_2.
package text;

public class TextStyle extends y0.K_2 {
    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }
}
