// Readable name of a path node class of Compose ui-graphics whose compiled call gives only (2, true) and no
// coordinates; it stands where a path ends its last segment before closing, and is taken as the close
// node (PathNode.Close), which ImageVectorBuilder takes.
package ui;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.function.Supplier;

public final class PathEnd implements Supplier<PathNode> {
    public PathEnd(int unused, boolean unusedFlag) {
    }

    @Override
    public PathNode get() {
        return PathNode.Close.INSTANCE;
    }
}
