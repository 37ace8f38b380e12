/*
 * Builds the home screen inside its host's padding slot. The host calls invoke with the inner
 * padding, a composer and change flags. The method compares the padding with the last run and
 * skips when nothing changed and the composer allows it. Otherwise it draws a full-size
 * ScreenBackground around a remembered HomeScreenContent lambda, which gets the padding (wrapped
 * by bridge.Scopes.wrap) and every field captured at construction, so the fields act as one
 * snapshot of the screen state for this composition.
 */
package app.ui.settings;

import background.ScreenBackgroundKt;
import layout.FillElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import lambda.ComposableLambdaKt;

import app.ui.util.UiHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content block that receives the inner padding from its host. It holds every screen value and
 * callback and passes them all on to HomeScreenContent, adding only the padding.
 */
public final class HomeScreenScaffold implements Function3 {
    /**
     * Each field is final and set once by the constructor, so changing any value needs a new
     * HomeScreenScaffold. All of them are forwarded without any check or change.
     */
    public final Function0 onOpenSettings;
    public final boolean showSmartHint;
    public final Function0 onSmartHint;
    public final AuthUiState state;
    public final TrafficStats traffic;
    public final boolean statusOnly;
    public final boolean signedIn;
    public final String accountEmail;
    public final String selectedRegion;
    public final Function1 onRegionSelected;
    public final List regions;
    public final boolean selectorEnabled;
    public final boolean selectorBusy;
    public final boolean planKnown;
    public final boolean planActive;
    public final boolean planExpired;
    public final Function0 onOpenPricing;
    public final Function0 onReloadProfile;
    public final boolean canProceed;
    public final String email;
    public final Function1 onEmailChange;
    public final String password;
    public final Function1 onPasswordChange;
    /**
     * passwordVisible is the one MutableState field; because the same object reaches
     * HomeScreenContent, a write made there is seen by whoever created it.
     */
    public final MutableState passwordVisible;
    public final String inviteCode;
    public final Function1 onInviteCodeChange;
    public final AuthMode mode;
    public final Function1 onModeChange;
    public final Function0 onGoogleSignIn;
    public final Function0 onForgotPassword;
    public final boolean submitting;
    public final boolean secondaryVisible;
    public final Function0 onSignIn;
    public final Function0 onRegister;
    public final Function0 onResendVerification;
    public final Function0 onConnect;
    public final Function0 onDisconnect;

    /**
     * Only references are stored. The list, passwordVisible and the callbacks are shared with the
     * caller, so later changes to them are seen by the next invoke.
     */
    public HomeScreenScaffold(Function0 onOpenSettings, boolean showSmartHint, Function0 onSmartHint, AuthUiState state, TrafficStats traffic, boolean statusOnly, boolean signedIn, String accountEmail, String selectedRegion, Function1 onRegionSelected, List regions, boolean selectorEnabled, boolean selectorBusy, boolean planKnown, boolean planActive, boolean planExpired, Function0 onOpenPricing, Function0 onReloadProfile, boolean canProceed, String email, Function1 onEmailChange, String password, Function1 onPasswordChange, MutableState passwordVisible, String inviteCode, Function1 onInviteCodeChange, AuthMode mode, Function1 onModeChange, Function0 onGoogleSignIn, Function0 onForgotPassword, boolean submitting, boolean secondaryVisible, Function0 onSignIn, Function0 onRegister, Function0 onResendVerification, Function0 onConnect, Function0 onDisconnect) {
        this.onOpenSettings = onOpenSettings;
        this.showSmartHint = showSmartHint;
        this.onSmartHint = onSmartHint;
        this.state = state;
        this.traffic = traffic;
        this.statusOnly = statusOnly;
        this.signedIn = signedIn;
        this.accountEmail = accountEmail;
        this.selectedRegion = selectedRegion;
        this.onRegionSelected = onRegionSelected;
        this.regions = regions;
        this.selectorEnabled = selectorEnabled;
        this.selectorBusy = selectorBusy;
        this.planKnown = planKnown;
        this.planActive = planActive;
        this.planExpired = planExpired;
        this.onOpenPricing = onOpenPricing;
        this.onReloadProfile = onReloadProfile;
        this.canProceed = canProceed;
        this.email = email;
        this.onEmailChange = onEmailChange;
        this.password = password;
        this.onPasswordChange = onPasswordChange;
        this.passwordVisible = passwordVisible;
        this.inviteCode = inviteCode;
        this.onInviteCodeChange = onInviteCodeChange;
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.onGoogleSignIn = onGoogleSignIn;
        this.onForgotPassword = onForgotPassword;
        this.submitting = submitting;
        this.secondaryVisible = secondaryVisible;
        this.onSignIn = onSignIn;
        this.onRegister = onRegister;
        this.onResendVerification = onResendVerification;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
    }

    @Override
    public final Object invoke(Object innerPaddingArg, Object composerArg, Object changedArg) {
        // dirty collects the change flags for this call: the caller's bits plus, when needed, this
        // method's verdict on innerPadding.
        int dirty;
        // innerPadding comes in as the androidx PaddingValues and is converted to
        // layout.PaddingValues only when HomeScreenContent is built.
        PaddingValues innerPadding = (PaddingValues) innerPaddingArg;
        // The composer must be a ComposerImpl; any other Composer fails this cast with a
        // ClassCastException.
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The flags arrive boxed, since Function3 takes Object arguments, and are unboxed through
        // Number.
        int changed = ((Number) changedArg).intValue();
        // The bits with values 2 and 4 (mask 6) carry the caller's knowledge of the padding. Only
        // when both are clear does the composer compare the padding with its last value, adding 4
        // for a change and 2 for the same value. For example, changed 0 gives dirty 2 or 4, while
        // changed 6 is kept as is.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(innerPadding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipping needs dirty & 0x13 to be exactly 18: the 16 bit and the 2 bit set and the 1 bit
        // clear. Changed 16 with the same padding gives 18 and may skip. Changed 17 gives 19,
        // which never equals 18, so the 1 bit always forces a rebuild. Changed 0 gives 2 and also
        // rebuilds. Even at 18, getSkipping must be true.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            // skipToGroupEnd leaves the content emitted on the last run in place, so
            // HomeScreenContent is not rebuilt from the stored fields.
            composer.skipToGroupEnd();
        } else {
            // The container fills the whole available size. innerPadding is not applied to it
            // here; it is handed on to HomeScreenContent instead.
            FillElement modifier = androidx.compose.foundation.layout.Sizes.fillMaxSize;
            // The fields are copied to locals in a different order from the call below: onConnect
            // and onDisconnect are read first but passed last. The read order has no effect; only
            // the argument order matters.
            Function0 onConnect = this.onConnect;
            Function0 onDisconnect = this.onDisconnect;
            Function0 onOpenSettings = this.onOpenSettings;
            boolean showSmartHint = this.showSmartHint;
            Function0 onSmartHint = this.onSmartHint;
            AuthUiState state = this.state;
            TrafficStats traffic = this.traffic;
            boolean statusOnly = this.statusOnly;
            boolean signedIn = this.signedIn;
            String accountEmail = this.accountEmail;
            String selectedRegion = this.selectedRegion;
            Function1 onRegionSelected = this.onRegionSelected;
            List regions = this.regions;
            boolean selectorEnabled = this.selectorEnabled;
            boolean selectorBusy = this.selectorBusy;
            boolean planKnown = this.planKnown;
            boolean planActive = this.planActive;
            boolean planExpired = this.planExpired;
            Function0 onOpenPricing = this.onOpenPricing;
            Function0 onReloadProfile = this.onReloadProfile;
            boolean canProceed = this.canProceed;
            String email = this.email;
            Function1 onEmailChange = this.onEmailChange;
            String password = this.password;
            Function1 onPasswordChange = this.onPasswordChange;
            MutableState passwordVisible = this.passwordVisible;
            String inviteCode = this.inviteCode;
            Function1 onInviteCodeChange = this.onInviteCodeChange;
            AuthMode mode = this.mode;
            Function1 onModeChange = this.onModeChange;
            Function0 onGoogleSignIn = this.onGoogleSignIn;
            Function0 onForgotPassword = this.onForgotPassword;
            boolean submitting = this.submitting;
            boolean secondaryVisible = this.secondaryVisible;
            Function0 onSignIn = this.onSignIn;
            Function0 onRegister = this.onRegister;
            Function0 onResendVerification = this.onResendVerification;
            // The argument order must match the HomeScreenContent constructor exactly. Many
            // neighbours share a type (Function0, boolean, String), so a swap still compiles and
            // wires the wrong callback or flag. The lambda is remembered under a fixed key at this
            // position, so one instance is kept across recompositions.
            ScreenBackgroundKt.ScreenBackground(modifier, ComposableLambdaKt.rememberComposableLambda(-1239498997, new HomeScreenContent((layout.PaddingValues) bridge.Scopes.wrap(innerPadding), onOpenSettings, showSmartHint, onSmartHint, state, traffic, statusOnly, signedIn, accountEmail, selectedRegion, onRegionSelected, regions, selectorEnabled, selectorBusy, planKnown, planActive, planExpired, onOpenPricing, onReloadProfile, canProceed, email, onEmailChange, password, onPasswordChange, passwordVisible, inviteCode, onInviteCodeChange, mode, onModeChange, onGoogleSignIn, onForgotPassword, submitting, secondaryVisible, onSignIn, onRegister, onResendVerification, onConnect, onDisconnect), composer), composer, 54);
        }
        // Function3 must return a value, so Unit is returned; the screen itself is emitted through
        // the composer calls above.
        return Unit.INSTANCE;
    }
}
