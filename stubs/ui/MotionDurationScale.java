// Readable name of Compose ui's internal MotionDurationScaleImpl: scaleFactor holds its scale factor
// as a real snapshot float state.
package ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class MotionDurationScale {
    public final MutableFloatState scaleFactor = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);
}
