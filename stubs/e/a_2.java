// R8 name of androidx.activity.result.ActivityResult (activity), a final class: a wrapper whose
// field f is the result code; e.b_2 hands the real result on in one.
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
