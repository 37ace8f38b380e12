// Readable name of androidx.compose.foundation.layout.Arrangement (Compose foundation): its Top, a
// column's default arrangement.
package layoutkit;

public final class Arrangements {
    public static final ArrangementSpec defaultArrangement =
        new bridge.VerticalRef(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());

    private Arrangements() {
    }
}
