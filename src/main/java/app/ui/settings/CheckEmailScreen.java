/*
 * Takes the scaffold's inner padding and draws the check-email screen. Unless the composer may
 * skip, it wraps a CheckEmailContent built from that padding and the captured state in a
 * ScreenBackground that fills the whole size.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;

public final class CheckEmailScreen implements Function3 {
    public final Function0 onBackClick;
    public final boolean isLoading;
    public final String email;
    public final String supportingText;
    public final String errorText;
    public final Function0 onResendClick;

    /**
     * The argument order differs from the field order: both callbacks come first and isLoading
     * comes last.
     */
    public CheckEmailScreen(Function0 onBackClick, Function0 onResendClick, String email, String supportingText, String errorText, boolean isLoading) {
        this.onBackClick = onBackClick;
        this.isLoading = isLoading;
        this.email = email;
        this.supportingText = supportingText;
        this.errorText = errorText;
        this.onResendClick = onResendClick;
    }

    @Override
    public final Object invoke(Object paddingObject, Object composerObject, Object changedObject) {
        layout.PaddingValues innerPadding = (layout.PaddingValues) paddingObject;
        Composer composer = (Composer) composerObject;
        // As in ForgotPasswordScreen, the value is compared with 18 after masking with 19. Only 18
        // lets composer.getSkipping() decide.
        int changed = ((Number) changedObject).intValue();
        // A null innerPadding throws here, before the composer is consulted.
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // Skip when the padding is unchanged and the composer can skip
        if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping()) {
            FillElement fillSize = androidx.compose.foundation.layout.Sizes.fillMaxSize;
            String error = this.errorText;
            Function0 resendHandler = this.onResendClick;
            Function0 backHandler = this.onBackClick;
            boolean loading = this.isLoading;
            String emailValue = this.email;
            String supporting = this.supportingText;
            // A new CheckEmailContent holding this padding is created on each run, so a padding
            // change reaches the column modifier on that pass.
            background.ScreenBackgroundKt.ScreenBackground(fillSize, lambda.ComposableLambdaKt.rememberComposableLambda(840036375, new CheckEmailContent(innerPadding, backHandler, loading, emailValue, supporting, error, resendHandler), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
