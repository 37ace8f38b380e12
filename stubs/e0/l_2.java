// R8 name of androidx.compose.ui.graphics.vector.PathNode.LineTo (Compose ui-graphics): holds the real
// node (real), which e0.d_2 takes.
package e0;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.function.Supplier;

public final class l_2 implements Supplier<PathNode> {
    public final PathNode real;

    public l_2(float x, float y) {
        real = new PathNode.LineTo(x, y);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
