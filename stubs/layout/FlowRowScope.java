// Readable name of androidx.compose.foundation.layout.FlowRowScope (Compose foundation): the files' lambdas receive it wrapped (bridge.Scopes).
package layout;

public interface FlowRowScope extends androidx.compose.foundation.layout.FlowRowScope {
}
