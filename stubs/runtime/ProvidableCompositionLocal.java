// Readable name of androidx.compose.runtime.ProvidableCompositionLocal (Compose runtime): the real
// local, read through a composer.
package runtime;

public class ProvidableCompositionLocal {
    public final androidx.compose.runtime.CompositionLocal<Object> local;

    @SuppressWarnings("unchecked")
    public ProvidableCompositionLocal(androidx.compose.runtime.CompositionLocal<?> local) {
        this.local = (androidx.compose.runtime.CompositionLocal<Object>) local;
    }
}
