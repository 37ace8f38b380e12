// Readable name of androidx.compose.foundation.layout.Arrangement.Vertical (Compose foundation):
// values are bridge.VerticalRef or bridge.ArrangementRef.
package layout;

public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
