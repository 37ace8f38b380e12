// Readable name of the ComposeUiNode factory (Compose ui: ComposeUiNode.Companion.Constructor), a
// () -> ComposeUiNode function: values are bridge.NodeFactoryRef, under every factory name.
package nodes;

public interface NodeFactory extends kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> {
}
