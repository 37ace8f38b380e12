package app.ui.settings;

import C.E1_2;
import C.Z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of the submit button. While loading it calls Z0_2.a with a size-20 modifier; otherwise
 * it shows a text label chosen by mode.
 */
public final class SubmitButtonLabel implements Function3 {
    public final boolean loading;
    public final AuthMode mode;

    public SubmitButtonLabel(boolean loading, AuthMode mode) {
        this.loading = loading;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        q.a0_2 rowScope = (q.a0_2) scopeObj;
        F.p_2 composer = (F.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // When bits 0x11 equal 16 and composer.x() is true, only composer.L() runs.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else if (this.loading) {
            composer.Q(1872044689);
            Z0_2.a(androidx.compose.foundation.layout.c_2.g(R.m_2.a, 20), ((C.G_2) composer.k(C.I_2.a)).b, 2, 0L, 0, composer, 390, 24);
            composer.p(false);
        } else {
            composer.Q(1872308034);
            AuthMode signUp = AuthMode.SignUp;
            // Every mode except SignUp, including SignIn, gets the sign-in label.
            String label = this.mode == signUp ? "Create account & register device" : "Sign in & register device";
            E1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
