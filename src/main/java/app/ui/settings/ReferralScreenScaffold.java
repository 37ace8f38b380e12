package app.ui.settings;

import androidx.compose.runtime.Composer;
import dev.sollanex.app.data.ReferralMeResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Content lambda that receives padding, the composer and change flags, and forwards every field
 * into ReferralScreenContent by position.
 */
public final class ReferralScreenScaffold implements Function3 {
    public final boolean isEnabled;
    public final ReferralMeResponse response;
    public final String title;
    public final String subtitle;
    public final Function0 onCopy;
    public final Function0 onShare;
    public final boolean showBanner;
    public final Function0 onBannerClick;
    public final Function0 onFooterClick;

    public ReferralScreenScaffold(boolean isEnabled, ReferralMeResponse referralMeResponse, String title, String subtitle, Function0 onCopy, Function0 onShare, boolean showBanner, Function0 onBannerClick, Function0 onFooterClick) {
        this.isEnabled = isEnabled;
        this.response = referralMeResponse;
        this.title = title;
        this.subtitle = subtitle;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.showBanner = showBanner;
        this.onBannerClick = onBannerClick;
        this.onFooterClick = onFooterClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        layout.PaddingValues innerPadding = (layout.PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // If neither bit of 6 is set, 4 or 2 is OR'd in depending on composer.changed(innerPadding).
        // Skipping is considered only when (flags & 0x13) == 18. For example, 16 becomes 18 and
        // may skip, while 20 gives 16 and always composes.
        if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Arguments map by position, not name. isEnabled fills isLoading, title fills message,
            // subtitle fills footnote, onCopy fills onRetry and onShare fills onPrimaryClick.
            // showBanner fills showDetails, onBannerClick fills onDetails and onFooterClick fills
            // onSecondaryClick.
            background.ScreenBackgroundKt.ScreenBackground(androidx.compose.foundation.layout.Sizes.fillMaxSize, lambda.ComposableLambdaKt.rememberComposableLambda(515714366, new ReferralScreenContent(innerPadding, this.isEnabled, this.response, this.title, this.subtitle, this.onCopy, this.onShare, this.showBanner, this.onBannerClick, this.onFooterClick), composer), composer, 54);
        }
        return Unit.INSTANCE;
    }
}
