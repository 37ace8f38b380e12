// Readable name of a ComposeUiNode property setter (Compose ui: ComposeUiNode.Companion.SetModifier …), a
// (node, value) -> Unit function: values are bridge.NodeSetterRef.
package node;

public interface NodeSetter extends kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Object, kotlin.Unit> {
}
