// Readable name of the members of androidx.compose.ui.node.ComposeUiNode.Companion (Compose ui):
// the node factory and the setters.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import bridge.NodeFactoryRef;
import bridge.NodeSetterRef;

/**
 * Each field is a new bridge wrapper, so it is never the same object the companion's getter
 * returns.
 */
public final class ComposeUiNodeCompanion {
    public static final NodeConstructor Constructor = new NodeFactoryRef(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter SetMeasurePolicy = new NodeSetterRef(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SetResolvedCompositionLocals = new NodeSetterRef(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SetCompositeKeyHash = new NodeSetterRef(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SetModifier = new NodeSetterRef(ComposeUiNode.Companion.getSetModifier());

    private ComposeUiNodeCompanion() {
    }
}
