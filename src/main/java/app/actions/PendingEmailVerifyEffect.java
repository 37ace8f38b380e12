package app.actions;

import F.d0_2;
import app.ui.settings.Screen;
import dev.sollanex.app.MainActivity;

/**
 * Moves a pending verifyToken value into authError, clears vpnError and opens VerifyEmail.
 */
public final class PendingEmailVerifyEffect extends N2.j_2 implements W2.e_2 {
    public final MainActivity activity;
    public final d0_2 screenState;

    public PendingEmailVerifyEffect(MainActivity mainActivity, d0_2 mutableState, L2.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.screenState = mutableState;
    }

    @Override
    public final L2.d_2 create(Object obj, L2.d_2 continuation) {
        return new PendingEmailVerifyEffect(this.activity, this.screenState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingEmailVerifyEffect) create((g3.v_2) obj, (L2.d_2) obj2)).invokeSuspend(H2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        x3.d_2.P(obj);
        MainActivity mainActivity = this.activity;
        String str = (String) mainActivity.verifyToken.getValue();
        // Null means nothing is pending. The value is cleared after use, so it applies once.
        if (str != null) {
            mainActivity.authError.setValue(str);
            mainActivity.vpnError.setValue(null);
            this.screenState.setValue(Screen.VerifyEmail);
            mainActivity.verifyToken.setValue(null);
        }
        return H2.o_2.a;
    }
}
