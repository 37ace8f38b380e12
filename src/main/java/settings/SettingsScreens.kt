/*
 * Builds the Settings screen from the caller's values and callbacks, adding local state for the
 * locale menu and the advanced section. It also passes the locale profile that localeId resolves
 * to and a description derived from the route mode. The restart lambda replays every argument
 * through SettingsScreenRestart, with the modifier wrapped in ModifierRef. AlwaysOnStatus is a
 * separate small composable. It shows the system's always-on and lockdown flags as on, off or
 * unknown, using onOff to map each nullable flag to a word.
 */
package settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.settings.SettingsScreenRestart
import app.ui.settings.SettingsScreenScaffold
import bridge.ModifierRef
import dev.sollanex.app.data.LogLevel
import dev.sollanex.app.data.UserProfile
import dev.sollanex.app.vpn.LocaleProfile
import dev.sollanex.app.vpn.RouteMode
import dev.sollanex.app.vpn.VpnSystemStatus

/** The Settings screen and its pieces. */
object SettingsScreens {
    /**
     * The Settings screen: account, routing, security and advanced cards in a scaffold. The
     * arguments come in MainScreenContent's order; SettingsScreenRestart holds them to restart it.
     */
    @JvmStatic
    fun SettingsScreen(
        signedIn: Boolean, accountName: String?, profile: UserProfile?, profileLoading: Boolean, profileError: String?,
        billingBusy: Boolean, onManageBilling: Function0<*>, killSwitch: Boolean, onKillSwitchChange: Function1<*, *>,
        rebootReconnect: Boolean, onRebootReconnectChange: Function1<*, *>, vpnStatus: VpnSystemStatus, otherVpnActive: Boolean,
        onOpenVpnSettings: Function0<*>, routeMode: RouteMode, onRouteModeChange: Function1<*, *>, localePreference: String?,
        onLocaleChange: Function1<*, *>, profiles: List<*>, localeId: String?, reconnectNeeded: Boolean, onReconnect: Function0<*>,
        logLevel: LogLevel, onLogLevelChange: Function1<*, *>, crashReports: Boolean, crashReportsAvailable: Boolean,
        onCrashReportsChange: Function1<*, *>, onViewLogs: Function0<*>, onInviteEarn: Function0<*>, onSignOut: Function0<*>, onBack: Function0<*>,
        modifier: Modifier?, composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int,
    ) = bridge.Screens.run(composer, -1795012570, { rc ->
        SettingsScreenRestart(
            signedIn, accountName, profile, profileLoading, profileError, billingBusy, onManageBilling, killSwitch,
            onKillSwitchChange, rebootReconnect, onRebootReconnectChange, vpnStatus, otherVpnActive, onOpenVpnSettings,
            routeMode, onRouteModeChange, localePreference, onLocaleChange, profiles, localeId, reconnectNeeded, onReconnect,
            logLevel, onLogLevelChange, crashReports, crashReportsAvailable, onCrashReportsChange, onViewLogs,
            onInviteEarn, onSignOut, onBack, modifier?.let(ModifierRef::of), changed, changed1, changed2, changed3,
        ).invoke(rc, 0)
    }) {
        // Starts closed. Because it is held with remember, it resets when the screen leaves
        // composition and is opened again.
        val localeMenuExpanded = remember { mutableStateOf(false) }
        // The advanced card starts collapsed each time the screen is composed anew.
        val advancedExpanded = remember { mutableStateOf(false) }
        // The profile that "auto" resolves to, shown as "Auto → label".
        val resolvedLocale = profiles.firstOrNull { (it as LocaleProfile).id == localeId } as LocaleProfile?
        Scaffold(modifier ?: Modifier) { padding ->
            bridge.Content(
                SettingsScreenScaffold(
                    onBack, profile, accountName, profileLoading, profileError, billingBusy, onManageBilling, onInviteEarn,
                    signedIn, onSignOut, routeDescription(routeMode), routeMode, localePreference, resolvedLocale, profiles,
                    localeMenuExpanded, reconnectNeeded, onReconnect, onRouteModeChange, onLocaleChange, otherVpnActive,
                    vpnStatus, onOpenVpnSettings, killSwitch, onKillSwitchChange, rebootReconnect, onRebootReconnectChange,
                    advancedExpanded, onViewLogs, logLevel, onLogLevelChange, crashReports, crashReportsAvailable,
                    onCrashReportsChange,
                ),
                padding,
            )
        }
    }

    /** The line under the route mode chips. */
    private fun routeDescription(mode: RouteMode): String = when (mode) {
        // The when has no else branch, so any RouteMode value added later must get its own text
        // here before this compiles.
        RouteMode.GLOBAL -> "All traffic goes through the VPN."
        RouteMode.SMART -> "Domestic sites stay direct; everything else goes through the VPN."
        // Passed to the scaffold next to routeMode itself, so the chips and the line under them
        // come from the same value.
        RouteMode.SELECTIVE -> "Only the selected services go through the VPN; everything else stays direct."
    }

    /** The system's always-on and lockdown settings for this app, as Android reports them. */
    @JvmStatic
    fun AlwaysOnStatus(status: VpnSystemStatus, composer: Composer, changed: Int) = bridge.Screens.run(composer, 1130422611, null) {
        // The style and the color are read once from the theme, so both lines match and follow
        // light or dark mode.
        val style = MaterialTheme.typography.bodySmall
        val color = MaterialTheme.colorScheme.onSurfaceVariant
        // The two lines are stacked with 4 dp between them.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // A flag Android did not report is passed as null and reads "Always-on VPN: unknown".
            Text("Always-on VPN: " + onOff(status.alwaysOnEnabled), color = color, style = style)
            Text("Block connections without VPN: " + onOff(status.lockdownEnabled), color = color, style = style)
        }
    }

    /**
     * Three cases rather than a plain Boolean, so a null value is shown as "unknown" and never
     * mistaken for off.
     */
    private fun onOff(value: Boolean?): String = when (value) {
        true -> "on"
        false -> "off"
        null -> "unknown"
    }
}
