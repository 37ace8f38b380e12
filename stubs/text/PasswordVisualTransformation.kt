// Readable name of androidx.compose.ui.text.input.PasswordVisualTransformation (Compose ui-text):
// hands on to it.
package text

class PasswordVisualTransformation(
    private val real: androidx.compose.ui.text.input.PasswordVisualTransformation =
        androidx.compose.ui.text.input.PasswordVisualTransformation(),
) : VisualTransformation, androidx.compose.ui.text.input.VisualTransformation by real {
    /**
     * Equal only to other wrappers, never to a bare library instance.
     */
    override fun equals(other: Any?) = other is PasswordVisualTransformation && other.real == real
    override fun hashCode() = real.hashCode()
}
