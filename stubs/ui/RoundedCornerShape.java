// Readable name of androidx.compose.foundation.shape.RoundedCornerShape (Compose foundation), used
// as its Shape: values are bridge.ShapeRef.
package ui;

public interface RoundedCornerShape extends androidx.compose.ui.graphics.Shape {
}
