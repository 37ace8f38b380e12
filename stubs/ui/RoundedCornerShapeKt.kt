// Readable name of androidx.compose.foundation.shape.RoundedCornerShapeKt (Compose foundation):
// RoundedCornerShape(dp), the dp given as a plain number (Dp is a value class, which Java can't
// pass by name).
package ui

import androidx.compose.ui.unit.dp
import bridge.ShapeRef

object RoundedCornerShapeKt {
    @JvmStatic
    fun roundedCornerShape(radius: Float): ShapeRef =
        ShapeRef(androidx.compose.foundation.shape.RoundedCornerShape(radius.dp))
}
