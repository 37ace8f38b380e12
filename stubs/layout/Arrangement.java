// Readable name of androidx.compose.foundation.layout.Arrangement (Compose foundation): its Top, End,
// Center and SpaceBetween.
package layout;

public final class Arrangement {
    /**
     * Top is the library's Arrangement.Top wrapped in bridge.VerticalRef, not the object itself.
     */
    public static final VerticalArrangement Top =
        new bridge.VerticalRef(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal End =
        androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical Center =
        androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical SpaceBetween =
        androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();

    private Arrangement() {
    }
}
