// R8 name of androidx.compose.foundation.layout.Arrangement (Compose foundation): its Top (a, c),
// End (b), Center (d) and SpaceBetween (e).
package q;

import androidx.compose.foundation.layout.Arrangement;

public final class j_2 {
    public static final b_2 a = new bridge.VerticalRef(Arrangement.INSTANCE.getTop());
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical d = Arrangement.INSTANCE.getCenter();
    public static final d_2 e = new bridge.ArrangementRef(Arrangement.INSTANCE.getSpaceBetween());

    private j_2() {
    }
}
