// R8 name of androidx.compose.foundation.layout.RowKt (Compose foundation): rowMeasurePolicy.
package q;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class Y_2 {
    private Y_2() {
    }

    public static bridge.MeasurePolicyRef b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new bridge.MeasurePolicyRef(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
