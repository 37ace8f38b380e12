package app.ui.settings;

import android.os.Build;
import android.view.View;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 0 expects a Pair of two Numbers, kind 1 a Number, and any other kind Unit; another
 * type throws ClassCastException.
 */
public final class UpdateLambda implements FlowCollector {
    public final Object target;
    public final int kind;

    public UpdateLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) value;
                int first = ((Number) pair.getFirst()).intValue();
                int second = ((Number) pair.getSecond()).intValue();
                // true when the second value is 0 or the first is at least the second minus 48
                Boolean reached = Boolean.valueOf(second == 0 || first >= second - 48);
                ((MutableState) this.target).setValue(reached);
                return Unit.INSTANCE;
            case 1:
                ((ui.MotionDurationScale) this.target).scaleFactor.setFloatValue(((Number) value).floatValue());
                return Unit.INSTANCE;
            default:
                Unit unit = (Unit) value;
                text.ComposeInputMethodManager handler = (text.ComposeInputMethodManager) this.target;
                // Below API 34 nothing happens here, yet the unit value is still returned.
                if (Build.VERSION.SDK_INT >= 34) {
                    text.StylusHandwriting.INSTANCE.startStylusHandwriting(handler.inputMethodManager(), (View) handler.view);
                }
                return Unit.INSTANCE;
        }
    }
}
