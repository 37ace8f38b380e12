// R8 name of androidx.compose.ui.text.TextStyle (Compose ui-text): the real style (real), which the
// stubs hand on. text.TextStyle and text.TextAppearance are the same class under readable names.
package y0;

public class K_2 {
    public final androidx.compose.ui.text.TextStyle real;

    public K_2(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }
}
