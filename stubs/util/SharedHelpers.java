// Readable name of R8-outlined helpers (see B2.b_2): a column's measure policy spaced by dp, the
// composite key hash set on a new node, and a string concatenation.
package util;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static bridge.MeasurePolicyRef spacedColumnPolicy(float spacing, Composer composer, int changed) {
        return B2.b_2.r(spacing, composer, changed);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2<?, ?, Unit> setter) {
        B2.b_2.u(hash, composer, value, setter);
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        return B2.b_2.n(builder, value, suffix);
    }
}
