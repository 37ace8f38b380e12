// Readable name of androidx.compose.foundation.shape.RoundedCornerShape (Compose foundation), used
// as its Shape: see t.d_2.
package shape;

public interface RoundedCornerShape extends androidx.compose.ui.graphics.Shape {
}
