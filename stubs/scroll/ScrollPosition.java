// Readable name of androidx.compose.foundation.ScrollState (Compose foundation): holds the real one.
package scroll;

public class ScrollPosition {
    public final androidx.compose.foundation.ScrollState real;

    public ScrollPosition(androidx.compose.foundation.ScrollState real) {
        this.real = real;
    }
}
