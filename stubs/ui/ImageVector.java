// Readable name of androidx.compose.ui.graphics.vector.ImageVector (Compose ui-graphics) as the
// files hold an icon: the real vector (real).
package ui;

public final class ImageVector {
    public final androidx.compose.ui.graphics.vector.ImageVector real;

    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        this.real = real;
    }
}
