// Readable name of the click action that material3's ExposedDropdownMenuBoxScope.menuAnchor gives a
// read-only anchor (MenuAnchorType.PrimaryNotEditable): records the anchor type and toggles the menu.
package material

import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.MutableState

class AnchorClick(
    classId: Int,
    private val onExpandedChange: (Boolean) -> Unit,
    private val anchorType: MutableState<MenuAnchorType>,
    private val expanded: Boolean,
) : () -> Unit {
    override fun invoke() {
        anchorType.value = MenuAnchorType.PrimaryNotEditable
        onExpandedChange(!expanded)
    }
}
