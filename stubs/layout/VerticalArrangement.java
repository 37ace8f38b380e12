// Readable name of androidx.compose.foundation.layout.Arrangement.Vertical (Compose foundation):
// see q.b_2.
package layout;

public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
