// Readable name of androidx.compose.foundation.layout.ColumnScope (Compose foundation): the files' lambdas receive it wrapped (bridge.Scopes).
package layout;

public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
}
