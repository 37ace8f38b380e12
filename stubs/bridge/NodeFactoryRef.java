// Plumbing: the real ComposeUiNode factory (ComposeUiNode.Companion.Constructor) under the files'
// factory type (node.NodeConstructor).
package bridge;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import node.NodeConstructor;

public final class NodeFactoryRef implements NodeConstructor {
    private final Function0<ComposeUiNode> real;

    public NodeFactoryRef(Function0<ComposeUiNode> real) {
        this.real = real;
    }

    @Override
    public ComposeUiNode invoke() {
        return real.invoke();
    }
}
