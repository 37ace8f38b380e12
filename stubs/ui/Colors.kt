// Readable name of androidx.compose.ui.graphics.ColorKt and Color.Companion (Compose ui-graphics), on
// packed Color values (Color is a value class, whose members Java can't name): Black, and
// copy(alpha, color), which is color.copy(alpha = alpha).
package ui

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField
    val Black: Long = Color.Black.value.toLong()

    @JvmStatic
    fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
