// Readable name of androidx.compose.foundation.layout.RowKt (Compose foundation): rowMeasurePolicy.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowKt {
    private RowKt() {
    }

    public static bridge.MeasurePolicyRef rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment, Composer composer, int changed) {
        // Returns the library's policy wrapped in bridge.MeasurePolicyRef, not itself.
        return new bridge.MeasurePolicyRef(
            androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
