// R8 name of androidx.compose.ui.graphics.vector.PathBuilder (Compose ui-graphics): hands on to it;
// f is its list of nodes, to which the files also add e0 node classes.
package e0;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.List;

public final class f_2 {
    private final PathBuilder real = new PathBuilder();
    public final List f = real.getNodes();

    public f_2(int unused) {
    }

    public void j(float x, float y) {
        real.moveTo(x, y);
    }

    public void h(float x, float y) {
        real.lineTo(x, y);
    }

    public void i(float dx, float dy) {
        real.lineToRelative(dx, dy);
    }

    public void f(float x1, float y1, float x2, float y2, float x3, float y3) {
        real.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void g(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void k(float dx1, float dy1, float dx2, float dy2) {
        real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void e() {
        real.close();
    }
}
