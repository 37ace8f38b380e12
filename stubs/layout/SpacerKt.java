// Readable name of androidx.compose.foundation.layout.SpacerKt (Compose foundation): Spacer.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        // Always passes changed flags of 0.
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
