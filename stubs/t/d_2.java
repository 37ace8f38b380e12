// R8 name of androidx.compose.foundation.shape.RoundedCornerShape (Compose foundation), used as
// its Shape: values are bridge.ShapeRef.
package t;

public interface d_2 extends androidx.compose.ui.graphics.Shape {
}
