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
 * Scaffold body that wraps the settings page. It takes the same values as SettingsScreen minus
 * padding, which comes from the scaffold itself.
 */
public final class SettingsScaffoldContent2 implements Function3 {
    public final Function0 onBack;
    public final UserProfile profile;
    public final String email;
    public final boolean emailVerified;
    public final String name;
    public final boolean twoFactorEnabled;
    public final Function0 onEditName;
    public final Function0 onEditEmail;
    public final boolean isPasswordSet;
    public final Function0 onChangePassword;
    public final String serverRegion;
    public final RouteMode routeMode;
    public final String dnsServers;
    public final LocaleProfile locale;
    public final List excludedApps;
    public final MutableState routeState;
    public final boolean killSwitchEnabled;
    public final Function0 onToggleKillSwitch;
    public final Function1 onRouteChanged;
    public final Function1 onLocaleChanged;
    public final boolean autoConnect;
    public final VpnSystemStatus vpnStatus;
    public final Function0 onConnectClick;
    public final boolean splitTunnelEnabled;
    public final Function1 onExcludedAppsChange;
    public final boolean debugMode;
    public final Function1 onDnsChange;
    public final MutableState dnsState;
    public final Function0 onClearLogs;
    public final LogLevel logLevel;
    public final Function1 onLogLevelSelected;
    public final boolean verboseLogging;
    public final boolean analyticsEnabled;
    public final Function1 onAnalyticsChange;

    /**
     * The parameter order must match SettingsScreen after its leading padding. Adding a setting
     * means adding it to both classes in the same position.
     */
    public SettingsScaffoldContent2(Function0 onBack, UserProfile profile, String email, boolean emailVerified, String name, boolean twoFactorEnabled, Function0 onEditName, Function0 onEditEmail, boolean isPasswordSet, Function0 onChangePassword, String serverRegion, RouteMode routeMode, String dnsServers, LocaleProfile locale, List excludedApps, MutableState routeState, boolean killSwitchEnabled, Function0 onToggleKillSwitch, Function1 onRouteChanged, Function1 onLocaleChanged, boolean autoConnect, VpnSystemStatus vpnStatus, Function0 onConnectClick, boolean splitTunnelEnabled, Function1 onExcludedAppsChange, boolean debugMode, Function1 onDnsChange, MutableState dnsState, Function0 onClearLogs, LogLevel logLevel, Function1 onLogLevelSelected, boolean verboseLogging, boolean analyticsEnabled, Function1 onAnalyticsChange) {
        this.onBack = onBack;
        this.profile = profile;
        this.email = email;
        this.emailVerified = emailVerified;
        this.name = name;
        this.twoFactorEnabled = twoFactorEnabled;
        this.onEditName = onEditName;
        this.onEditEmail = onEditEmail;
        this.isPasswordSet = isPasswordSet;
        this.onChangePassword = onChangePassword;
        this.serverRegion = serverRegion;
        this.routeMode = routeMode;
        this.dnsServers = dnsServers;
        this.locale = locale;
        this.excludedApps = excludedApps;
        this.routeState = routeState;
        this.killSwitchEnabled = killSwitchEnabled;
        this.onToggleKillSwitch = onToggleKillSwitch;
        this.onRouteChanged = onRouteChanged;
        this.onLocaleChanged = onLocaleChanged;
        this.autoConnect = autoConnect;
        this.vpnStatus = vpnStatus;
        this.onConnectClick = onConnectClick;
        this.splitTunnelEnabled = splitTunnelEnabled;
        this.onExcludedAppsChange = onExcludedAppsChange;
        this.debugMode = debugMode;
        this.onDnsChange = onDnsChange;
        this.dnsState = dnsState;
        this.onClearLogs = onClearLogs;
        this.logLevel = logLevel;
        this.onLogLevelSelected = onLogLevelSelected;
        this.verboseLogging = verboseLogging;
        this.analyticsEnabled = analyticsEnabled;
        this.onAnalyticsChange = onAnalyticsChange;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        layout.PaddingValues innerPadding = (layout.PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // If bits 1–2 of changed are clear, this sets 4 when composer.changed(innerPadding) is true and
        // 2 otherwise. The body is skipped only when the result masked with 19 equals 18 and
        // composer.getSkipping() holds. With changed 16: f false gives 18, which may skip; f true gives 20,
        // and 20 & 19 = 16, which lays out.
        if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillModifier = androidx.compose.foundation.layout.Sizes.fillMaxSize;
            // The scaffold's inner padding becomes SettingsScreen's padding. Fixing it here would
            // let content slide under the scaffold's own parts.
            ScreenBackgroundKt.ScreenBackground(fillModifier, lambda.ComposableLambdaKt.rememberComposableLambda(2049289657, new SettingsScreen(innerPadding, this.onBack, this.profile, this.email, this.emailVerified, this.name, this.twoFactorEnabled, this.onEditName, this.onEditEmail, this.isPasswordSet, this.onChangePassword, this.serverRegion, this.routeMode, this.dnsServers, this.locale, this.excludedApps, this.routeState, this.killSwitchEnabled, this.onToggleKillSwitch, this.onRouteChanged, this.onLocaleChanged, this.autoConnect, this.vpnStatus, this.onConnectClick, this.splitTunnelEnabled, this.onExcludedAppsChange, this.debugMode, this.onDnsChange, this.dnsState, this.onClearLogs, this.logLevel, this.onLogLevelSelected, this.verboseLogging, this.analyticsEnabled, this.onAnalyticsChange), composer), composer, 54);
        }
        return Unit.INSTANCE;
    }
}
