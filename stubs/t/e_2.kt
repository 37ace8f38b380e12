// R8 name of androidx.compose.foundation.shape.RoundedCornerShapeKt (Compose foundation): hands on
// to RoundedCornerShape(dp).
package t

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import bridge.ShapeRef

object e_2 {
    @JvmStatic
    fun a(radius: Float): ShapeRef = ShapeRef(RoundedCornerShape(radius.dp))
}
