// R8 name of androidx.compose.ui.graphics.ColorKt and Color.Companion (Compose ui-graphics), on packed
// Color values: b is Color.Black, b(alpha, color) is color.copy(alpha = alpha).
package Y

import androidx.compose.ui.graphics.Color

object s_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
