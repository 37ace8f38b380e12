// Readable name of Compose runtime helpers, called with the real composer: Updater.set (see
// F.d_2.P) and updateChangedFlags.
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {
    }

    public static void setNodeValue(Composer composer, Function2<?, ?, Unit> setter, Object value) {
        F.d_2.P(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
