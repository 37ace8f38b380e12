// Readable name of androidx.compose.foundation.shape.RoundedCornerShapeKt (Compose foundation):
// RoundedCornerShape(dp), see t.e_2.
package shape;

public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    public static bridge.ShapeRef roundedCornerShape(float radius) {
        return t.e_2.a(radius);
    }
}
