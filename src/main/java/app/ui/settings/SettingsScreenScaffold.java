/*
 * Lays out the settings screen inside its host's padding. The constructor stores 34 screen values
 * and callbacks, among them the profile, route and locale choices, VPN status, and the
 * kill-switch, reconnect, log-level and crash-report settings. invoke gets the padding, a composer
 * and change flags, and skips when the padding and flags show nothing changed. Otherwise it draws
 * a full-size ScreenBackground around a remembered SettingsScreen lambda, which receives the
 * padding first and then every stored field.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import background.ScreenBackgroundKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import layout.FillElement;

import dev.sollanex.app.data.LogLevel;
import dev.sollanex.app.data.UserProfile;
import dev.sollanex.app.vpn.LocaleProfile;
import dev.sollanex.app.vpn.RouteMode;
import dev.sollanex.app.vpn.VpnSystemStatus;

import java.util.List;

/**
 * Instances are fixed holders: each field is final, so a change to any setting needs a new
 * SettingsScreenScaffold from the caller.
 */
public final class SettingsScreenScaffold implements Function3 {
    public final Function0 onBack;
    public final UserProfile profile;
    public final String email;
    public final boolean profileLoading;
    public final String profileError;
    public final boolean billingBusy;
    public final Function0 onManageBilling;
    public final Function0 onInviteEarn;
    public final boolean signedIn;
    public final Function0 onSignOut;
    public final String routeDescription;
    public final RouteMode routeMode;
    public final String localePreference;
    public final LocaleProfile resolvedLocale;
    /**
     * localeProfiles is kept by reference; the list is shared with the caller and not copied.
     */
    public final List localeProfiles;
    /**
     * localeMenuExpanded and advancedExpanded are MutableState objects passed on as they are, so
     * SettingsScreen and the caller that created them read and write the same state.
     */
    public final MutableState localeMenuExpanded;
    public final boolean reconnectNeeded;
    public final Function0 onReconnect;
    public final Function1 onRouteModeChange;
    public final Function1 onLocaleChange;
    public final boolean anotherVpnActive;
    public final VpnSystemStatus vpnStatus;
    public final Function0 onOpenVpnSettings;
    public final boolean killSwitchEnabled;
    public final Function1 onKillSwitchChanged;
    public final boolean reconnectEnabled;
    public final Function1 onReconnectChanged;
    public final MutableState advancedExpanded;
    public final Function0 onViewLogs;
    public final LogLevel logLevel;
    public final Function1 onLogLevelSelected;
    public final boolean crashReportsEnabled;
    public final boolean crashReportsAvailable;
    public final Function1 onCrashReportsChanged;

    /**
     * Parameter order must match the field list and, in invoke, the SettingsScreen constructor.
     * Neighbouring parameters often share a type, as in the runs of Function0 and boolean, so a
     * swap still compiles but wires the wrong value.
     */
    public SettingsScreenScaffold(Function0 onBack, UserProfile profile, String email, boolean profileLoading, String profileError, boolean billingBusy, Function0 onManageBilling, Function0 onInviteEarn, boolean signedIn, Function0 onSignOut, String routeDescription, RouteMode routeMode, String localePreference, LocaleProfile resolvedLocale, List localeProfiles, MutableState localeMenuExpanded, boolean reconnectNeeded, Function0 onReconnect, Function1 onRouteModeChange, Function1 onLocaleChange, boolean anotherVpnActive, VpnSystemStatus vpnStatus, Function0 onOpenVpnSettings, boolean killSwitchEnabled, Function1 onKillSwitchChanged, boolean reconnectEnabled, Function1 onReconnectChanged, MutableState advancedExpanded, Function0 onViewLogs, LogLevel logLevel, Function1 onLogLevelSelected, boolean crashReportsEnabled, boolean crashReportsAvailable, Function1 onCrashReportsChanged) {
        this.onBack = onBack;
        this.profile = profile;
        this.email = email;
        this.profileLoading = profileLoading;
        this.profileError = profileError;
        this.billingBusy = billingBusy;
        this.onManageBilling = onManageBilling;
        this.onInviteEarn = onInviteEarn;
        this.signedIn = signedIn;
        this.onSignOut = onSignOut;
        this.routeDescription = routeDescription;
        this.routeMode = routeMode;
        this.localePreference = localePreference;
        this.resolvedLocale = resolvedLocale;
        this.localeProfiles = localeProfiles;
        this.localeMenuExpanded = localeMenuExpanded;
        this.reconnectNeeded = reconnectNeeded;
        this.onReconnect = onReconnect;
        this.onRouteModeChange = onRouteModeChange;
        this.onLocaleChange = onLocaleChange;
        this.anotherVpnActive = anotherVpnActive;
        this.vpnStatus = vpnStatus;
        this.onOpenVpnSettings = onOpenVpnSettings;
        this.killSwitchEnabled = killSwitchEnabled;
        this.onKillSwitchChanged = onKillSwitchChanged;
        this.reconnectEnabled = reconnectEnabled;
        this.onReconnectChanged = onReconnectChanged;
        this.advancedExpanded = advancedExpanded;
        this.onViewLogs = onViewLogs;
        this.logLevel = logLevel;
        this.onLogLevelSelected = onLogLevelSelected;
        this.crashReportsEnabled = crashReportsEnabled;
        this.crashReportsAvailable = crashReportsAvailable;
        this.onCrashReportsChanged = onCrashReportsChanged;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // innerPadding is a layout.PaddingValues and goes to SettingsScreen unchanged as its first
        // argument.
        layout.PaddingValues innerPadding = (layout.PaddingValues) obj;
        Composer composer = (Composer) obj2;
        // The flags arrive boxed and are read once. changed is never written back; the padding
        // verdict is folded in only inside the condition below.
        int changed = ((Number) obj3).intValue();
        // If bits 1–2 of changed are clear, this sets 4 when composer.changed(innerPadding) is true and
        // 2 otherwise. The body is skipped only when the result masked with 19 equals 18 and
        // composer.getSkipping() holds. With changed 16: f false gives 18, which may skip; f true gives 20,
        // and 20 & 19 = 16, which lays out.
        if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
            // The group emitted last time stays; no SettingsScreen lambda is built and none of the
            // fields is read.
            composer.skipToGroupEnd();
        } else {
            // The background fills all available space; the host's padding is not applied to it
            // and is left to SettingsScreen.
            FillElement fillModifier = androidx.compose.foundation.layout.Sizes.fillMaxSize;
            // rememberComposableLambda uses the fixed key 2049289657 at this call site. The same
            // lambda instance is reused across recompositions and is given the newly built
            // SettingsScreen, with the current fields, each time this branch runs.
            ScreenBackgroundKt.ScreenBackground(fillModifier, lambda.ComposableLambdaKt.rememberComposableLambda(2049289657, new SettingsScreen(innerPadding, this.onBack, this.profile, this.email, this.profileLoading, this.profileError, this.billingBusy, this.onManageBilling, this.onInviteEarn, this.signedIn, this.onSignOut, this.routeDescription, this.routeMode, this.localePreference, this.resolvedLocale, this.localeProfiles, this.localeMenuExpanded, this.reconnectNeeded, this.onReconnect, this.onRouteModeChange, this.onLocaleChange, this.anotherVpnActive, this.vpnStatus, this.onOpenVpnSettings, this.killSwitchEnabled, this.onKillSwitchChanged, this.reconnectEnabled, this.onReconnectChanged, this.advancedExpanded, this.onViewLogs, this.logLevel, this.onLogLevelSelected, this.crashReportsEnabled, this.crashReportsAvailable, this.onCrashReportsChanged), composer), composer, 54);
        }
        // Unit is the required Function3 result; the UI is produced through the composer.
        return Unit.INSTANCE;
    }
}
