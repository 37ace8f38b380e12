// R8 name of Compose ui's internal MotionDurationScaleImpl: f holds its scale factor as a real
// snapshot float state, set by h.
package q0;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class t0_2 {
    public final ScaleFactor f = new ScaleFactor();

    public static final class ScaleFactor {
        public final MutableFloatState real = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);

        public void h(float value) {
            real.setFloatValue(value);
        }
    }
}
