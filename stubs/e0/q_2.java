// R8 name of androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (Compose ui-graphics): holds the real
// node (real), which e0.d_2 takes.
package e0;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.function.Supplier;

public final class q_2 implements Supplier<PathNode> {
    public final PathNode real;

    public q_2(float dx, float dy) {
        real = new PathNode.RelativeLineTo(dx, dy);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
