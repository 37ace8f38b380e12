// R8 name of androidx.compose.ui.graphics.vector.PathNode.MoveTo (Compose ui-graphics): holds the real
// node (real), which e0.d_2 takes.
package e0;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.function.Supplier;

public final class m_2 implements Supplier<PathNode> {
    public final PathNode real;

    public m_2(float x, float y) {
        real = new PathNode.MoveTo(x, y);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
