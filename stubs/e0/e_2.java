// R8 name of androidx.compose.ui.graphics.vector.ImageVector (Compose ui-graphics): the real vector
// (real).
package e0;

public final class e_2 {
    public final androidx.compose.ui.graphics.vector.ImageVector real;

    public e_2(androidx.compose.ui.graphics.vector.ImageVector real) {
        this.real = real;
    }
}
