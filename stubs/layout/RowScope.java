// Readable name of androidx.compose.foundation.layout.RowScope (Compose foundation) as the files cast
// a row's scope: they receive it wrapped (bridge.Scopes).
package layout;

public interface RowScope extends androidx.compose.foundation.layout.RowScope {
}
