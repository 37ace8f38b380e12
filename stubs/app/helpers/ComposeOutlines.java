// Readable name of R8-outlined layout helpers (see B2.b_2), called with the real composer: a
// column's measure policy spaced by dp and the composite key hash set on a new node.
package app.helpers;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    public static bridge.MeasurePolicyRef columnMeasurePolicy(float spacing, Composer composer, int changed) {
        return B2.b_2.r(spacing, composer, changed);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2<?, ?, Unit> setter) {
        B2.b_2.u(hash, composer, value, setter);
    }
}
