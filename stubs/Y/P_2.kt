// R8 name of androidx.compose.ui.graphics.SolidColor (Compose ui-graphics): the real brush (real) of
// a packed Color value.
package Y

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class P_2(color: Long) {
    @JvmField val real = SolidColor(Color(color.toULong()))
}
