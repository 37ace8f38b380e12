// R8 name of androidx.compose.foundation.layout.ColumnKt (Compose foundation): columnMeasurePolicy,
// with the horizontal alignment Start that every caller gives.
package q;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class r_2 {
    private r_2() {
    }

    public static bridge.MeasurePolicyRef a(Arrangement.Vertical arrangement, Composer composer, int changed) {
        return new bridge.MeasurePolicyRef(ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, changed));
    }
}
