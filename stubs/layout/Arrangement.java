// Readable name of androidx.compose.foundation.layout.Arrangement (Compose foundation): its Top and
// SpaceBetween.
package layout;

public final class Arrangement {
    public static final VerticalArrangement Top =
        new bridge.VerticalRef(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical SpaceBetween =
        androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();

    private Arrangement() {
    }
}
