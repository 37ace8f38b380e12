// Readable name of androidx.compose.foundation.layout.RowKt (Compose foundation): rowMeasurePolicy.
package layoutkit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static bridge.MeasurePolicyRef create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return q.Y_2.b(arrangement, alignment, composer, changed);
    }
}
