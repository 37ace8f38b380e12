// R8 name of androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo (Compose ui-graphics): holds the real
// node (real), which e0.d_2 takes.
package e0;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.function.Supplier;

public final class p_2 implements Supplier<PathNode> {
    public final PathNode real;

    public p_2(float dx) {
        real = new PathNode.RelativeHorizontalTo(dx);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
