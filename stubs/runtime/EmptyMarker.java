// Readable name of the type of Composer.Empty (Compose runtime), the marker of an empty slot.
package runtime;

public class EmptyMarker {
    protected EmptyMarker() {
    }
}
