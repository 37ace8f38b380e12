// R8 name of androidx.compose.ui.text.input.VisualTransformation (Compose ui-text).
package E0;

public interface M_2 extends androidx.compose.ui.text.input.VisualTransformation {
}
