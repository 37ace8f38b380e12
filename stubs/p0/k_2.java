// R8 name of androidx.compose.ui.node.ComposeUiNode.Companion (Compose ui): its instance (d).
package p0;

public final class k_2 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion d = androidx.compose.ui.node.ComposeUiNode.Companion;

    private k_2() {
    }
}
