/*
 * Supplies the content block of a scaffold-style composable. It receives the inner padding, the
 * composer and the change flags. Unless the composer can skip, it draws a full-size
 * ScreenBackground whose content is a ReferralScreenContent carrying that padding together with
 * all the stored state and callbacks. The class only stores and forwards these values; every
 * layout decision is made in ReferralScreenContent.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import dev.sollanex.app.data.ReferralMeResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ReferralScreenScaffold implements Function3 {
    public final boolean loading;
    public final ReferralMeResponse response;
    public final String error;
    public final String message;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final boolean resetting;
    public final Function0 onCopy;
    public final Function0 onReset;

    public ReferralScreenScaffold(boolean loading, ReferralMeResponse referralMeResponse, String error, String message, Function0 onRetry, Function0 onBack, boolean resetting, Function0 onCopy, Function0 onReset) {
        this.loading = loading;
        this.response = referralMeResponse;
        this.error = error;
        this.message = message;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.resetting = resetting;
        this.onCopy = onCopy;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three untyped arguments arrive as padding, composer and flag int, in that order, and
        // each is cast without a check.
        layout.PaddingValues innerPadding = (layout.PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // If neither bit of 6 is set, 4 or 2 is OR'd in depending on composer.changed(innerPadding).
        // Skipping is considered only when (flags & 0x13) == 18. For example, 16 becomes 18 and
        // may skip, while 20 gives 16 and always composes.
        if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new ReferralScreenContent is built on each call that is not skipped. That is how
            // changed loading, error, message or response values reach the content, through a
            // remembered lambda with a fixed key.
            background.ScreenBackgroundKt.ScreenBackground(androidx.compose.foundation.layout.Sizes.fillMaxSize, lambda.ComposableLambdaKt.rememberComposableLambda(515714366, new ReferralScreenContent(innerPadding, this.loading, this.response, this.error, this.message, this.onRetry, this.onBack, this.resetting, this.onCopy, this.onReset), composer), composer, 54);
        }
        return Unit.INSTANCE;
    }
}
