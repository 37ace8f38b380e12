// Readable name of androidx.compose.ui.Modifier (Compose ui): see R.p_2.
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
}
