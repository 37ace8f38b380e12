// Readable name of R8-outlined layout helpers (see B2.b_2): a column's measure policy spaced by dp
// and the composite key hash set on a new node.
package helpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextKt {
    private TextKt() {
    }

    public static bridge.MeasurePolicyRef columnPolicy(float spacing, runtime.ComposerHandle composer, int changed) {
        return B2.b_2.r(spacing, F.p_2.of(composer.c), changed);
    }

    public static void updateCompositeKeyHash(int hash, runtime.ComposerHandle composer, int value, Function2<?, ?, Unit> setter) {
        B2.b_2.u(hash, F.p_2.of(composer.c), value, setter);
    }
}
