// R8 name of androidx.compose.ui.Modifier (Compose ui): the files' modifiers are bridge.ModifierRef
// wrappers of real ones, which real Compose takes as they are.
package R;

public interface p_2 extends androidx.compose.ui.Modifier {
}
