// Readable name of Compose runtime functions as the compiled files call them: updateChangedFlags,
// and LaunchedEffect (a composable, which the files' Kotlin lambdas can't call by name), whose block
// is one of the files' suspend lambdas.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Composer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, bridge.Coroutines.effect(block), composer, 0);
    }
}
