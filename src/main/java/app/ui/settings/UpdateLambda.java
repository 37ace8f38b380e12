package app.ui.settings;

import android.os.Build;
import android.view.View;

/**
 * Kind 0 expects an H2.i_2 of two Numbers, kind 1 a Number, and any other kind H2.o_2; another
 * type throws ClassCastException.
 */
public final class UpdateLambda implements j3.f_2 {
    public final Object target;
    public final int kind;

    public UpdateLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b(Object value, L2.d_2 continuation) {
        switch (this.kind) {
            case 0:
                H2.i_2 pair = (H2.i_2) value;
                int first = ((Number) pair.f).intValue();
                int second = ((Number) pair.g).intValue();
                // true when the second value is 0 or the first is at least the second minus 48
                Boolean reached = Boolean.valueOf(second == 0 || first >= second - 48);
                ((F.d0_2) this.target).setValue(reached);
                return H2.o_2.a;
            case 1:
                ((q0.t0_2) this.target).f.h(((Number) value).floatValue());
                return H2.o_2.a;
            default:
                H2.o_2 unit = (H2.o_2) value;
                w.u_2 handler = (w.u_2) this.target;
                // Below API 34 nothing happens here, yet the unit value is still returned.
                if (Build.VERSION.SDK_INT >= 34) {
                    w.i_2.a.a(handler.s(), (View) handler.g);
                }
                return H2.o_2.a;
        }
    }
}
