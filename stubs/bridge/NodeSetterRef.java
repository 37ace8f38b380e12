// Plumbing: a real ComposeUiNode property setter (ComposeUiNode.Companion.SetModifier …) under
// the files' setter type (node.NodeSetter). Java, as Kotlin can't name the @PublishedApi ComposeUiNode.
package bridge;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import node.NodeSetter;

public final class NodeSetterRef implements NodeSetter {
    private final Function2<ComposeUiNode, Object, Unit> real;

    @SuppressWarnings("unchecked")
    public NodeSetterRef(Function2<ComposeUiNode, ?, Unit> real) {
        this.real = (Function2<ComposeUiNode, Object, Unit>) real;
    }

    @Override
    public Unit invoke(ComposeUiNode node, Object value) {
        return real.invoke(node, value);
    }
}
