// R8 name of androidx.compose.ui.text.input.PasswordVisualTransformation (Compose ui-text): hands
// on to it.
package E0

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

class v_2(private val real: PasswordVisualTransformation = PasswordVisualTransformation()) :
    M_2, VisualTransformation by real {
    override fun equals(other: Any?) = other is v_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
