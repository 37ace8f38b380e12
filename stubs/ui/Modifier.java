// Readable name of androidx.compose.ui.Modifier (Compose ui): the files' modifiers are bridge.ModifierRef
// wrappers of real ones, which real Compose takes as they are.
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
}
