// R8 name of the members of androidx.compose.ui.node.ComposeUiNode.Companion (Compose ui): its
// Constructor (b) and the setters SetModifier (d), SetResolvedCompositionLocals (e),
// SetMeasurePolicy (f) and SetCompositeKeyHash (g).
package p0;

import androidx.compose.ui.node.ComposeUiNode;
import bridge.NodeFactoryRef;
import bridge.NodeSetterRef;

public final class j_2 {
    public static final i_2 b = new NodeFactoryRef(ComposeUiNode.Companion.getConstructor());
    public static final h_2 d = new NodeSetterRef(ComposeUiNode.Companion.getSetModifier());
    public static final h_2 e = new NodeSetterRef(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final h_2 f = new NodeSetterRef(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final h_2 g = new NodeSetterRef(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private j_2() {
    }
}
