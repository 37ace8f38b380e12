package io.sentry.config

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import app.ui.settings.MainSettingsContent
import app.ui.settings.SettingsScaffoldContent2
import dev.sollanex.app.data.AppSettingsStore
import dev.sollanex.app.data.LogLevel
import dev.sollanex.app.data.UserProfile
import dev.sollanex.app.vpn.LocaleProfile
import dev.sollanex.app.vpn.RouteMode
import dev.sollanex.app.vpn.VpnSystemStatus
import diagnostics.SentryConfigurator
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid

/**
 * R8 merged these of the app's own functions (crash reporting, the Settings screen and its pieces)
 * with Compose library calls into one class.
 */
object a_2 {
    /** Starts crash reporting when the setting is on, and closes it when it is off. */
    @JvmStatic
    fun z0(context: Context) {
        if (AppSettingsStore(context).getCrashReportingEnabled()) {
            SentryAndroid.init(context, SentryConfigurator(context))
        } else {
            Sentry.close()
        }
    }

    /** Sends a warning or error line of the tunnel to crash reporting, when it is on. */
    @JvmStatic
    fun k(level: String, source: String, message: String) {
        if (!Sentry.isEnabled()) return
        val sentryLevel = when (level) {
            "warn" -> SentryLevel.WARNING
            "error" -> SentryLevel.ERROR
            else -> SentryLevel.FATAL
        }
        Sentry.captureMessage("[$source] $message", sentryLevel)
    }

    /**
     * The Settings screen: account, routing, security and advanced cards in a scaffold. The
     * arguments come in MainScreenContent's order; MainSettingsContent holds them to restart it.
     */
    @JvmStatic
    fun e(
        signedIn: Boolean, accountName: String?, profile: UserProfile?, profileLoading: Boolean, profileError: String?,
        billingBusy: Boolean, onManageBilling: Function0<*>, killSwitch: Boolean, onKillSwitchChange: Function1<*, *>,
        rebootReconnect: Boolean, onRebootReconnectChange: Function1<*, *>, vpnStatus: VpnSystemStatus, otherVpnActive: Boolean,
        onOpenVpnSettings: Function0<*>, routeMode: RouteMode, onRouteModeChange: Function1<*, *>, localePreference: String?,
        onLocaleChange: Function1<*, *>, profiles: List<*>, localeId: String?, reconnectNeeded: Boolean, onReconnect: Function0<*>,
        logLevel: LogLevel, onLogLevelChange: Function1<*, *>, crashReports: Boolean, crashReportsAvailable: Boolean,
        onCrashReportsChange: Function1<*, *>, onViewLogs: Function0<*>, onInviteEarn: Function0<*>, onSignOut: Function0<*>, onBack: Function0<*>,
        modifier: ui.Modifier?, composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int,
    ) = bridge.Screens.run(composer, -1795012570, { rc ->
        MainSettingsContent(
            signedIn, accountName, profile, profileLoading, profileError, billingBusy, onManageBilling, killSwitch,
            onKillSwitchChange, rebootReconnect, onRebootReconnectChange, vpnStatus, otherVpnActive, onOpenVpnSettings,
            routeMode, onRouteModeChange, localePreference, onLocaleChange, profiles, localeId, reconnectNeeded, onReconnect,
            logLevel, onLogLevelChange, crashReports, crashReportsAvailable, onCrashReportsChange, onViewLogs,
            onInviteEarn, onSignOut, onBack, modifier, changed, changed1, changed2, changed3,
        ).invoke(rc, 0)
    }) {
        val localeMenuExpanded = remember { mutableStateOf(false) }
        val advancedExpanded = remember { mutableStateOf(false) }
        // The profile that "auto" resolves to, shown as "Auto → label".
        val resolvedLocale = profiles.firstOrNull { (it as LocaleProfile).id == localeId } as LocaleProfile?
        Scaffold(modifier ?: Modifier) { padding ->
            bridge.Content(
                SettingsScaffoldContent2(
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
        RouteMode.GLOBAL -> "All traffic goes through the VPN."
        RouteMode.SMART -> "Domestic sites stay direct; everything else goes through the VPN."
        RouteMode.SELECTIVE -> "Only the selected services go through the VPN; everything else stays direct."
    }

    /** The system's always-on and lockdown settings for this app, as Android reports them. */
    @JvmStatic
    fun g(status: VpnSystemStatus, composer: Composer, changed: Int) = bridge.Screens.run(composer, 1130422611, null) {
        val style = MaterialTheme.typography.bodySmall
        val color = MaterialTheme.colorScheme.onSurfaceVariant
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("Always-on VPN: " + onOff(status.alwaysOnEnabled), color = color, style = style)
            Text("Block connections without VPN: " + onOff(status.lockdownEnabled), color = color, style = style)
        }
    }

    private fun onOff(value: Boolean?): String = when (value) {
        true -> "on"
        false -> "off"
        null -> "unknown"
    }

    /** rememberScrollState(). */
    @JvmStatic
    fun A0(composer: Composer): scroll.ScrollPosition =
        scroll.ScrollPosition(bridge.Compose.call(Class.forName("androidx.compose.foundation.ScrollKt"), "rememberScrollState", 0, composer, 0, 1) as androidx.compose.foundation.ScrollState)

    /** Modifier.verticalScroll(state). */
    @JvmStatic
    fun G0(modifier: Modifier, state: scroll.ScrollPosition): bridge.ModifierRef =
        bridge.ModifierRef.of(modifier.verticalScroll(state.real))

    private var showIcon: ui.ImageVector? = null

    /** The "show password" icon; the art is missing, so a plain disc (an open eye) stands in. */
    @JvmStatic
    fun k0(): ui.ImageVector = showIcon ?: ui.ImageVector(
        ImageVector.Builder("Placeholder.Visibility", 24.dp, 24.dp, 24f, 24f)
            .addPath(PathData { moveTo(12f, 4f); arcTo(8f, 8f, 0f, true, true, 12f, 20f); arcTo(8f, 8f, 0f, true, true, 12f, 4f); close() }, fill = SolidColor(Color.Black))
            .build(),
    ).also { showIcon = it }
}
