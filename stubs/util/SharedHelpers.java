// Readable name of R8-outlined helpers (see B2.b_2): a column's measure policy spaced by dp, the
// composite key hash set on a new node, and a string concatenation.
package util;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static bridge.MeasurePolicyRef spacedColumnPolicy(float spacing, runtime.ComposerHandle composer, int changed) {
        return B2.b_2.r(spacing, F.p_2.of(composer.c), changed);
    }

    public static void updateCompositeKeyHash(int hash, runtime.ComposerHandle composer, int value, Function2<?, ?, Unit> setter) {
        B2.b_2.u(hash, F.p_2.of(composer.c), value, setter);
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        return B2.b_2.n(builder, value, suffix);
    }
}
