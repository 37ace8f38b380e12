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
 * callback and passes them all on to AuthScreenLambda, adding only the padding.
 */
public final class MainScreenContent implements Function3 {
    public final Function0 onRenew;
    public final boolean isLoading;
    public final Function0 onConnect;
    public final AuthUiState state;
    public final TrafficStats usage;
    public final boolean showBanner;
    public final boolean showLogs;
    public final String email;
    public final String deviceName;
    public final Function1 onRegionSelected;
    public final List regions;
    public final boolean isVerified;
    public final boolean hasSession;
    public final boolean isExpired;
    public final boolean canRetry;
    public final boolean showDetails;
    public final Function0 onDisconnect;
    public final Function0 onRefresh;
    public final boolean isEnabled;
    public final String region;
    public final Function1 onRouteChange;
    public final String statusText;
    public final Function1 onEmailChange;
    public final MutableState emailState;
    public final String errorMessage;
    public final Function1 onCopy;
    public final AuthMode logLevel;
    public final Function1 onLogLevel;
    public final Function0 onClose;
    public final Function0 onOpenSettings;
    public final boolean isWide;
    public final boolean showAds;
    public final Function0 onLinkClick;
    public final Function0 onHelp;
    public final Function0 onPrivacy;
    public final Function0 onTerms;
    public final Function0 onSupport;

    /**
     * Only references are stored. The list, emailState and the callbacks are shared with the
     * caller, so later changes to them are seen by the next invoke.
     */
    public MainScreenContent(Function0 onRenew, boolean isLoading, Function0 onConnect, AuthUiState state, TrafficStats usage, boolean showBanner, boolean showLogs, String email, String deviceName, Function1 onRegionSelected, List regions, boolean isVerified, boolean hasSession, boolean isExpired, boolean canRetry, boolean showDetails, Function0 onDisconnect, Function0 onRefresh, boolean isEnabled, String region, Function1 onRouteChange, String statusText, Function1 onEmailChange, MutableState emailState, String errorMessage, Function1 onCopy, AuthMode logLevel, Function1 onLogLevel, Function0 onClose, Function0 onOpenSettings, boolean isWide, boolean showAds, Function0 onLinkClick, Function0 onHelp, Function0 onPrivacy, Function0 onTerms, Function0 onSupport) {
        this.onRenew = onRenew;
        this.isLoading = isLoading;
        this.onConnect = onConnect;
        this.state = state;
        this.usage = usage;
        this.showBanner = showBanner;
        this.showLogs = showLogs;
        this.email = email;
        this.deviceName = deviceName;
        this.onRegionSelected = onRegionSelected;
        this.regions = regions;
        this.isVerified = isVerified;
        this.hasSession = hasSession;
        this.isExpired = isExpired;
        this.canRetry = canRetry;
        this.showDetails = showDetails;
        this.onDisconnect = onDisconnect;
        this.onRefresh = onRefresh;
        this.isEnabled = isEnabled;
        this.region = region;
        this.onRouteChange = onRouteChange;
        this.statusText = statusText;
        this.onEmailChange = onEmailChange;
        this.emailState = emailState;
        this.errorMessage = errorMessage;
        this.onCopy = onCopy;
        this.logLevel = logLevel;
        this.onLogLevel = onLogLevel;
        this.onClose = onClose;
        this.onOpenSettings = onOpenSettings;
        this.isWide = isWide;
        this.showAds = showAds;
        this.onLinkClick = onLinkClick;
        this.onHelp = onHelp;
        this.onPrivacy = onPrivacy;
        this.onTerms = onTerms;
        this.onSupport = onSupport;
    }

    @Override
    public final Object invoke(Object innerPaddingArg, Object composerArg, Object changedArg) {
        int dirty;
        PaddingValues innerPadding = (PaddingValues) innerPaddingArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller has not reported whether innerPadding changed (both bits of mask 6 are
        // clear), the composer compares it itself. 4 marks it changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(innerPadding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipping depends only on the padding flags and on the composer allowing it. None of the
        // captured fields are compared here.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The container fills the whole available size. innerPadding is not applied to it
            // here; it is handed on to AuthScreenLambda instead.
            FillElement modifier = androidx.compose.foundation.layout.Sizes.fillMaxSize;
            Function0 onTerms = this.onTerms;
            Function0 onSupport = this.onSupport;
            Function0 onRenew = this.onRenew;
            boolean isLoading = this.isLoading;
            Function0 onConnect = this.onConnect;
            AuthUiState state = this.state;
            TrafficStats usage = this.usage;
            boolean showBanner = this.showBanner;
            boolean showLogs = this.showLogs;
            String email = this.email;
            String deviceName = this.deviceName;
            Function1 onRegionSelected = this.onRegionSelected;
            List regions = this.regions;
            boolean isVerified = this.isVerified;
            boolean hasSession = this.hasSession;
            boolean isExpired = this.isExpired;
            boolean canRetry = this.canRetry;
            boolean showDetails = this.showDetails;
            Function0 onDisconnect = this.onDisconnect;
            Function0 onRefresh = this.onRefresh;
            boolean isEnabled = this.isEnabled;
            String region = this.region;
            Function1 onRouteChange = this.onRouteChange;
            String statusText = this.statusText;
            Function1 onEmailChange = this.onEmailChange;
            MutableState emailState = this.emailState;
            String errorMessage = this.errorMessage;
            Function1 onCopy = this.onCopy;
            AuthMode logLevel = this.logLevel;
            Function1 onLogLevel = this.onLogLevel;
            Function0 onClose = this.onClose;
            Function0 onOpenSettings = this.onOpenSettings;
            boolean isWide = this.isWide;
            boolean showAds = this.showAds;
            Function0 onLinkClick = this.onLinkClick;
            Function0 onHelp = this.onHelp;
            Function0 onPrivacy = this.onPrivacy;
            // The argument order must match the AuthScreenLambda constructor exactly. Many
            // neighbours share a type (Function0, boolean, String), so a swap still compiles and
            // wires the wrong callback or flag. The lambda is remembered under a fixed key at this
            // position, so one instance is kept across recompositions.
            ScreenBackgroundKt.ScreenBackground(modifier, ComposableLambdaKt.rememberComposableLambda(-1239498997, new AuthScreenLambda((layout.PaddingValues) bridge.Scopes.wrap(innerPadding), (Function0) onRenew, isLoading, (Function0) onConnect, state, usage, showBanner, showLogs, email, deviceName, (Function1) onRegionSelected, regions, isVerified, hasSession, isExpired, canRetry, showDetails, (Function0) onDisconnect, (Function0) onRefresh, isEnabled, region, (Function1) onRouteChange, statusText, (Function1) onEmailChange, (MutableState) emailState, errorMessage, (Function1) onCopy, logLevel, (Function1) onLogLevel, (Function0) onClose, (Function0) onOpenSettings, isWide, showAds, (Function0) onLinkClick, (Function0) onHelp, (Function0) onPrivacy, (Function0) onTerms, (Function0) onSupport), composer), composer, 54);
        }
        return Unit.INSTANCE;
    }
}
