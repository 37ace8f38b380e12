// Readable name of androidx.compose.foundation.layout.PaddingValues (Compose foundation) as the
// files cast a Scaffold's inner padding: they receive it wrapped (bridge.Scopes).
package layout;

public interface PaddingValues extends androidx.compose.foundation.layout.PaddingValues {
}
