// Readable name of the members of androidx.compose.ui.node.ComposeUiNode.Companion (Compose ui):
// the node factory and the setters.
package nodes;

import androidx.compose.ui.node.ComposeUiNode;
import bridge.NodeFactoryRef;
import bridge.NodeSetterRef;

public final class NodeOps {
    public static final NodeFactory constructor = new NodeFactoryRef(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter setMeasurePolicy = new NodeSetterRef(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setLocalMap = new NodeSetterRef(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setCompositeKeyHash = new NodeSetterRef(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeSetterRef(ComposeUiNode.Companion.getSetModifier());

    private NodeOps() {
    }
}
