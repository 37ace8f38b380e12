// Readable name of androidx.compose.runtime.Composer.Companion (Compose runtime): its Empty marker.
package runtime;

public final class ComposerConstants {
    public static final EmptyMarker empty = F.l_2.a;

    private ComposerConstants() {
    }
}
