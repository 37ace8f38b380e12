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
 * Calls ReferralScreen again with the arguments captured at construction. The int field named
 * changed holds change flags, while modifier is the Modifier that is passed on.
 */
public final class ReferralScreenRestart implements Function2 {
    public final ReferralMeResponse referral;
    public final boolean isLoading;
    public final boolean resetting;
    public final String error;
    public final String message;
    public final Function0 onRefresh;
    public final Function0 onCopy;
    public final Function0 onReset;
    public final Function0 onBack;
    public final Modifier modifier;
    public final int changed;

    public ReferralScreenRestart(ReferralMeResponse referral, boolean isLoading, boolean resetting, String error, String message, Function0 onRefresh, Function0 onCopy, Function0 onReset, Function0 onBack, Modifier modifier, int changed) {
        this.referral = referral;
        this.isLoading = isLoading;
        this.resetting = resetting;
        this.error = error;
        this.message = message;
        this.onRefresh = onRefresh;
        this.onCopy = onCopy;
        this.onReset = onReset;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Sets the lowest flag bit, which Compose reads as a forced recomposition, so this call to
        // ReferralScreen does not skip.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function0 onBack = this.onBack;
        Modifier modifier = this.modifier;
        ReferralScreens.ReferralScreen(referral, isLoading, resetting, this.error, message, onRefresh, onCopy, onReset, onBack, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
