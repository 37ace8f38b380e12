// Readable name of androidx.compose.ui.text.input.VisualTransformation.Companion (Compose ui-text):
// None, the identity transformation.
package text

object VisualTransformations {
    @JvmField
    val None: VisualTransformation =
        object : VisualTransformation, androidx.compose.ui.text.input.VisualTransformation by
            androidx.compose.ui.text.input.VisualTransformation.None {}
}
