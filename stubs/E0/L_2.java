// R8 name of androidx.compose.ui.text.input.VisualTransformation.Companion (Compose ui-text): f is
// VisualTransformation.None.
package E0;

public final class L_2 {
    public static final K_2 f = new K_2();

    private L_2() {
    }
}
