/*
 * Takes the scaffold's inner padding and, unless the composer may skip, fills the whole size with
 * a ScreenBackground. The background holds a ForgotPasswordContent built from that padding and the
 * captured form state.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;

public final class ForgotPasswordScreen implements Function3 {
    public final Function0 onBack;
    public final boolean isLoading;
    public final boolean emailSent;
    public final String email;
    public final Function1 onEmailChange;
    public final String message;
    /**
     * This handler is carried through ForgotPasswordContent into AuthFormContent, where it becomes
     * the send button's click handler.
     */
    public final Function0 onSendClick;

    public ForgotPasswordScreen(Function0 onBack, boolean isLoading, boolean emailSent, String email, Function1 onEmailChange, String message, Function0 onSendClick) {
        this.onBack = onBack;
        this.isLoading = isLoading;
        this.emailSent = emailSent;
        this.email = email;
        this.onEmailChange = onEmailChange;
        this.message = message;
        this.onSendClick = onSendClick;
    }

    @Override
    public final Object invoke(Object paddingObject, Object composerObject, Object changedObject) {
        layout.PaddingValues innerPadding = (layout.PaddingValues) paddingObject;
        Composer composer = (Composer) composerObject;
        // If the bits in 6 are clear, they are filled with 4 or 2 from composer.changed(innerPadding).
        // For example, changed 16 with composer.changed false gives 18, and 18 & 19 == 18, so composer.getSkipping() decides.
        // changed 0 gives 2, which always runs the body.
        int changed = ((Number) changedObject).intValue();
        // A null innerPadding throws here, before composer.changed reads it.
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // Skip when the padding is unchanged and the composer can skip
        if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping()) {
            FillElement fillSize = androidx.compose.foundation.layout.Sizes.fillMaxSize;
            String messageText = this.message;
            Function0 sendHandler = this.onSendClick;
            Function0 backHandler = this.onBack;
            boolean loading = this.isLoading;
            boolean sent = this.emailSent;
            String emailValue = this.email;
            Function1 emailChangeHandler = this.onEmailChange;
            // A new ForgotPasswordContent is created with the current padding and state on every
            // run and wrapped by rememberComposableLambda under a fixed key.
            background.ScreenBackgroundKt.ScreenBackground(fillSize, lambda.ComposableLambdaKt.rememberComposableLambda(-231477057, new ForgotPasswordContent(innerPadding, backHandler, loading, sent, emailValue, emailChangeHandler, messageText, sendHandler), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
