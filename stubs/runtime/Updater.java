// Readable name of androidx.compose.runtime.Updater (Compose runtime): set, which sets a node
// property when it is new or changed. Updater is a value class, whose members Java can't name.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Updater {
    private Updater() {
    }

    @SuppressWarnings("unchecked")
    public static void set(Composer composer, Function2<?, ?, Unit> setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, Object, Unit>) setter);
        }
    }
}
