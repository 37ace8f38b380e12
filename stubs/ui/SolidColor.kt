// Readable name of androidx.compose.ui.graphics.SolidColor (Compose ui-graphics): the real brush
// (real) of a packed Color value.
package ui

import androidx.compose.ui.graphics.Color

class SolidColor(color: Long) {
    @JvmField val real = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
