// Readable name of androidx.compose.foundation.layout.Arrangement.Vertical (Compose foundation):
// see q.b_2.
package layoutkit;

public interface ArrangementSpec extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
