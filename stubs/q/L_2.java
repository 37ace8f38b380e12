// R8 name of androidx.compose.foundation.layout.FlowRowScope (Compose foundation): the files' lambdas receive it wrapped (bridge.Scopes).
package q;

public interface L_2 extends androidx.compose.foundation.layout.FlowRowScope {
}
