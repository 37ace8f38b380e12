// Readable name of androidx.compose.material3.SurfaceKt (material3): Surface, handed on with the compiled
// arguments.
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        bridge.Compose.call(androidx.compose.material3.SurfaceKt.class, "Surface-T9BRK9s", modifier, shape, color, contentColor, tonalElevation,
            shadowElevation, border, content, composer, changed, defaults);
    }
}
