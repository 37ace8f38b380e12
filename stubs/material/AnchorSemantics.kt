// Readable name of the semantics that material3 gives a read-only menu anchor
// (MenuAnchorType.PrimaryNotEditable): the dropdown-list role and a click that runs the anchor's
// click action. The state labels and the keyboard serve the other anchor types.
package material

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

class AnchorSemantics(
    expanded: Boolean,
    expandedLabel: String,
    collapsedLabel: String,
    toggleLabel: String,
    private val onClick: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.DropdownList
        receiver.onClick {
            onClick()
            true
        }
    }
}
