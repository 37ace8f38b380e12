// R8 name of androidx.compose.material3.ProgressIndicatorKt (material3): the indeterminate
// CircularProgressIndicator, handed on with the compiled arguments.
package C;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Z0_2 {
    private Z0_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        bridge.Compose.call(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", modifier, color, strokeWidth,
            trackColor, strokeCap, composer, changed, defaults);
    }
}
