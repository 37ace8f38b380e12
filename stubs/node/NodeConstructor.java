// Readable name of the ComposeUiNode factory (Compose ui: ComposeUiNode.Companion.Constructor), a
// () -> ComposeUiNode function: values are bridge.NodeFactoryRef.
package node;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> {
}
