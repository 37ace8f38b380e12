// Readable name of androidx.compose.foundation.layout.ColumnKt (Compose foundation): columnMeasurePolicy,
// with the horizontal alignment Start that every caller gives.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static bridge.MeasurePolicyRef columnMeasurePolicy(Arrangement.Vertical arrangement, Composer composer, int changed) {
        return new bridge.MeasurePolicyRef(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, changed));
    }
}
