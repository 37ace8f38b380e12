// Readable name of R8-outlined helpers of Compose and Kotlin: a column's measure policy spaced by dp,
// the composite key hash set on a new node, and string concatenations.
package util;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** columnMeasurePolicy(Arrangement.spacedBy(dp), Alignment.Start). */
    public static bridge.MeasurePolicyRef spacedColumnPolicy(float spacing, Composer composer, int changed) {
        return layout.ColumnKt.columnMeasurePolicy(new layout.SpacedArrangement(spacing), composer, changed);
    }

    /** updateRememberedValue(hash); apply(value, setCompositeKeyHash). */
    @SuppressWarnings("unchecked")
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2<?, ?, Unit> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2<Object, Object, Unit>) setter);
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
