package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import dev.sollanex.app.data.ReferralMeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import referral.ReferralScreens;

/**
 * Calls ReferralCard again with the arguments captured at construction. The int field named
 * modifier holds change flags, while palette is the Modifier that is passed on.
 */
public final class ReferralCardContent implements Function2 {
    public final ReferralMeResponse referral;
    public final boolean isLoading;
    public final boolean isCopied;
    public final String code;
    public final String link;
    public final Function0 onShare;
    public final Function0 onCopy;
    public final Function0 onInvite;
    public final Function0 onRefresh;
    public final Modifier palette;
    public final int modifier;

    public ReferralCardContent(ReferralMeResponse referral, boolean isLoading, boolean isCopied, String code, String link, Function0 onShare, Function0 onCopy, Function0 onInvite, Function0 onRefresh, Modifier palette, int modifier) {
        this.referral = referral;
        this.isLoading = isLoading;
        this.isCopied = isCopied;
        this.code = code;
        this.link = link;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onInvite = onInvite;
        this.onRefresh = onRefresh;
        this.palette = palette;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Sets the lowest flag bit, which Compose reads as a forced recomposition, so this call to
        // ReferralCard does not skip.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(modifier | 1);
        Function0 onRefresh = this.onRefresh;
        Modifier palette = this.palette;
        ReferralScreens.ReferralScreen(referral, isLoading, isCopied, this.code, link, onShare, onCopy, onInvite, onRefresh, palette, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
