// R8 name of a path node class of Compose ui-graphics whose compiled call gives only (2, true) and no
// coordinates; it stands where a path ends its last segment before closing, and is taken as the close
// node (PathNode.Close), which e0.d_2 takes.
package e0;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.function.Supplier;

public final class n_2 implements Supplier<PathNode> {
    public n_2(int unused, boolean unusedFlag) {
    }

    @Override
    public PathNode get() {
        return PathNode.Close.INSTANCE;
    }
}
