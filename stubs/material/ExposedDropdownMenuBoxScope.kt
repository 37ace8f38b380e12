// Readable name of androidx.compose.material3.ExposedDropdownMenuBoxScope (material3): the real scope,
// which the files' menu content receives under this name. The files build the menu anchor
// themselves from what ExposedDropdownMenuBox's scope holds (its focus requester, state, callback,
// accessibility labels and keyboard), read here from that scope object, and open the menu through
// exposedDropdownMenu.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.SoftwareKeyboardController
import java.lang.reflect.InvocationTargetException

class ExposedDropdownMenuBoxScope(@JvmField val real: androidx.compose.material3.ExposedDropdownMenuBoxScope) {
    @JvmField val focusRequester: FocusRequester = captured("focusRequester")
    @JvmField val expanded: Boolean = captured("expanded")
    @JvmField val onExpandedChange: (Boolean) -> Unit = captured("onExpandedChange")
    @JvmField val anchorType: MutableState<MenuAnchorType> = captured("anchorTypeState")
    @JvmField val expandedLabel: String = captured("expandedDescription")
    @JvmField val collapsedLabel: String = captured("collapsedDescription")
    @JvmField val toggleLabel: String = captured("toggleDescription")
    @JvmField val keyboardController: SoftwareKeyboardController? = captured("keyboardController")

    @Suppress("UNCHECKED_CAST")
    private fun <T> captured(name: String): T =
        real.javaClass.getDeclaredField("$$name").also { it.isAccessible = true }.get(real) as T

    /**
     * ExposedDropdownMenu. The compiled call carries the two changed words and no default mask
     * (R8 folded the one its only call site has: every parameter from the modifier to the border
     * left to its default).
     */
    fun exposedDropdownMenu(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, scrollState: ScrollState?,
        matchTextFieldWidth: Boolean, shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, changed1: Int,
    ) {
        try {
            MENU.invoke(
                real, expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor,
                tonalElevation, shadowElevation, border, content, composer, changed, changed1, 0x3fc,
            )
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    private companion object {
        val MENU = androidx.compose.material3.ExposedDropdownMenuBoxScope::class.java.methods
            .single { it.name == "ExposedDropdownMenu-vNxi1II" }
    }
}
