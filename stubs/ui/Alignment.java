// Readable name of androidx.compose.ui.Alignment.Companion (Compose ui): its CenterVertically.
package ui;

public final class Alignment {
    public static final R.g_2 CenterVertically =
        new bridge.AlignmentRef(androidx.compose.ui.Alignment.Companion.getCenterVertically());

    private Alignment() {
    }
}
