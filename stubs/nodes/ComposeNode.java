// Readable name of androidx.compose.ui.node.ComposeUiNode (Compose ui): its Companion.
package nodes;

public final class ComposeNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeNode() {
    }
}
