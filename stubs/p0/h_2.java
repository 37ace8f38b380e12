// R8 name of a ComposeUiNode property setter (Compose ui: ComposeUiNode.Companion.SetModifier …), a
// (node, value) -> Unit function: values are bridge.NodeSetterRef, under every setter name.
package p0;

public interface h_2 extends kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Object, kotlin.Unit> {
}
