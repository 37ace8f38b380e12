// Readable name of androidx.compose.material3.ProgressIndicatorKt (material3): the indeterminate
// CircularProgressIndicator, handed on with the compiled arguments.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {
    }

    public static void circularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        bridge.Compose.call(androidx.compose.material3.ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", modifier, color, strokeWidth,
            trackColor, strokeCap, composer, changed, defaults);
    }
}
