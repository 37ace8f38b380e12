// R8 name of androidx.compose.ui.Alignment.Companion (Compose ui): its Top (o) and
// CenterVertically (p).
package R;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final g_2 o = new bridge.AlignmentRef(Alignment.Companion.getTop());
    public static final g_2 p = new bridge.AlignmentRef(Alignment.Companion.getCenterVertically());

    private b_2() {
    }
}
