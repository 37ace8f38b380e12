package app.ui.settings;

import layout.FillElement;

/**
 * Scaffold body for the check-email page. Its constructor takes the resend handler second, ahead
 * of the strings and isLoading.
 */
public final class CheckEmailScreen implements W2.f_2 {
    public final W2.a_2 onBackClick;
    public final boolean isLoading;
    public final String email;
    public final String supportingText;
    public final String errorText;
    public final W2.a_2 onResendClick;

    public CheckEmailScreen(W2.a_2 onBackClick, W2.a_2 onResendClick, String email, String supportingText, String errorText, boolean isLoading) {
        this.onBackClick = onBackClick;
        this.isLoading = isLoading;
        this.email = email;
        this.supportingText = supportingText;
        this.errorText = errorText;
        this.onResendClick = onResendClick;
    }

    @Override
    public final Object a(Object paddingObject, Object composerObject, Object changedObject) {
        q.U_2 innerPadding = (q.U_2) paddingObject;
        F.p_2 composer = (F.p_2) composerObject;
        // As in ForgotPasswordScreen, the value is compared with 18 after masking with 19. Only 18
        // lets x() decide.
        int changed = ((Number) changedObject).intValue();
        X2.j_2.e(innerPadding, "innerPadding");
        // Skip when the padding is unchanged and the composer can skip
        if ((((changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : 2) : changed) & 19) != 18 || !composer.x()) {
            FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
            String error = this.errorText;
            W2.a_2 resendHandler = this.onResendClick;
            W2.a_2 backHandler = this.onBackClick;
            boolean loading = this.isLoading;
            String emailValue = this.email;
            String supporting = this.supportingText;
            // A new CheckEmailContent captures the current field values each time the body runs.
            x3.d_2.b(fillSize, N.f_2.b(840036375, new CheckEmailContent(innerPadding, backHandler, loading, emailValue, supporting, error, resendHandler), composer), composer, 54);
        } else {
            composer.L();
        }
        return H2.o_2.a;
    }
}
