// Readable name of androidx.compose.ui.text.input.VisualTransformation (Compose ui-text) as the files
// type a text field's transformation.
package text;

public interface VisualTransformation extends androidx.compose.ui.text.input.VisualTransformation {
}
