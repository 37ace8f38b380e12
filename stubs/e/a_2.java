// R8 name of androidx.activity.result.ActivityResult (activity): the real result (real); f is its
// result code.
package e;

import androidx.activity.result.ActivityResult;

public final class a_2 {
    public final ActivityResult real;
    public final int f;

    public a_2(ActivityResult real) {
        this.real = real;
        this.f = real.getResultCode();
    }
}
