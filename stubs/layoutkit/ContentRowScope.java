// R8 name of androidx.compose.foundation.layout.RowScope (Compose foundation): the files' lambdas receive it wrapped (bridge.Scopes).
package layoutkit;

public interface ContentRowScope extends androidx.compose.foundation.layout.RowScope {
}
