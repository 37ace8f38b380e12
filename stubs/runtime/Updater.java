// Readable name of androidx.compose.runtime.Updater (Compose runtime): set (see F.d_2.P).
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, Function2<?, ?, Unit> setter, Object value) {
        F.d_2.P(composer, setter, value);
    }
}
