// Readable name of androidx.compose.ui.Alignment.Companion (Compose ui): its Top and
// CenterVertically.
package modifiers;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final R.g_2 top = new bridge.AlignmentRef(Alignment.Companion.getTop());
    public static final R.g_2 centerVertically = new bridge.AlignmentRef(Alignment.Companion.getCenterVertically());

    private Alignments() {
    }
}
