package app.ui.settings;

import layout.FillElement;

/**
 * Scaffold body for the forgot-password page. It takes innerPadding and passes it, with its own
 * fields, to ForgotPasswordContent.
 */
public final class ForgotPasswordScreen implements W2.f_2 {
    public final W2.a_2 onForgotClick;
    public final boolean isLoading;
    public final boolean emailSent;
    public final String email;
    public final W2.c_2 onEmailChange;
    public final String message;
    public final W2.a_2 onSendClick;

    public ForgotPasswordScreen(W2.a_2 onForgotClick, boolean isLoading, boolean emailSent, String email, W2.c_2 onEmailChange, String message, W2.a_2 onSendClick) {
        this.onForgotClick = onForgotClick;
        this.isLoading = isLoading;
        this.emailSent = emailSent;
        this.email = email;
        this.onEmailChange = onEmailChange;
        this.message = message;
        this.onSendClick = onSendClick;
    }

    @Override
    public final Object a(Object paddingObject, Object composerObject, Object changedObject) {
        q.U_2 innerPadding = (q.U_2) paddingObject;
        F.p_2 composer = (F.p_2) composerObject;
        // If the bits in 6 are clear, they are filled with 4 or 2 from composer.f(innerPadding).
        // For example, changed 16 with f false gives 18, and 18 & 19 == 18, so x() decides.
        // changed 0 gives 2, which always runs the body.
        int changed = ((Number) changedObject).intValue();
        X2.j_2.e(innerPadding, "innerPadding");
        // Skip when the padding is unchanged and the composer can skip
        if ((((changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : 2) : changed) & 19) != 18 || !composer.x()) {
            FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
            String messageText = this.message;
            W2.a_2 sendHandler = this.onSendClick;
            W2.a_2 forgotHandler = this.onForgotClick;
            boolean loading = this.isLoading;
            boolean sent = this.emailSent;
            String emailValue = this.email;
            W2.c_2 emailChangeHandler = this.onEmailChange;
            // A new ForgotPasswordContent captures the current field values each time the body
            // runs.
            x3.d_2.b(fillSize, N.f_2.b(-231477057, new ForgotPasswordContent(innerPadding, forgotHandler, loading, sent, emailValue, emailChangeHandler, messageText, sendHandler), composer), composer, 54);
        } else {
            composer.L();
        }
        return H2.o_2.a;
    }
}
