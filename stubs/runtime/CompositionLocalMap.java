// Readable name of androidx.compose.runtime.CompositionLocalMap (Compose runtime).
package runtime;

public class CompositionLocalMap extends LocalMap {
    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
