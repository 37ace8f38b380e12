// R8 name of androidx.compose.ui.graphics.vector.PathNode.Close's holder (Compose ui-graphics): b is
// the close node.
package e0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class i_2 {
    public static final PathNode b = PathNode.Close.INSTANCE;

    private i_2() {
    }
}
