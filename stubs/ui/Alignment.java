// Readable name of androidx.compose.ui.Alignment.Companion (Compose ui): its Top and
// CenterVertically.
package ui;

public final class Alignment {
    public static final androidx.compose.ui.Alignment.Vertical Top =
        new bridge.AlignmentRef(androidx.compose.ui.Alignment.Companion.getTop());
    public static final androidx.compose.ui.Alignment.Vertical CenterVertically =
        new bridge.AlignmentRef(androidx.compose.ui.Alignment.Companion.getCenterVertically());

    private Alignment() {
    }
}
