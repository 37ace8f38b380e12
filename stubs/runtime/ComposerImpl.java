// Readable name of androidx.compose.runtime.ComposerImpl (Compose runtime): the same composer
// object as runtime.ComposerHandle and F.p_2.
package runtime;

public class ComposerImpl extends ComposerHandle {
    protected ComposerImpl(androidx.compose.runtime.Composer c) {
        super(c);
    }
}
