// R8 name of the ComposeUiNode factory (Compose ui: ComposeUiNode.Companion.Constructor), a
// () -> ComposeUiNode function: values are bridge.NodeFactoryRef, under every factory name.
package p0;

public interface i_2 extends kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> {
}
