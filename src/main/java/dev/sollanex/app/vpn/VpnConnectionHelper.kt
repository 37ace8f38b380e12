/*
 * Sends intents to TunoVpnService: start carries the config JSON and region and goes through
 * startForegroundService, while stop goes through plain startService and carries the userInitiated
 * flag, false unless the caller passes true.
 */
package dev.sollanex.app.vpn

import android.content.Context
import android.content.Intent

/** Helper to start and stop the VPN service from anywhere in the app. */
object VpnConnectionHelper {
    fun start(context: Context, configJson: String, region: String): Unit = with(Intent(context, TunoVpnService::class.java)) {
        action = TunoVpnService.ACTION_START
        putExtra(TunoVpnService.EXTRA_CONFIG_JSON, configJson)
        putExtra(TunoVpnService.EXTRA_REGION, region)
        context.startForegroundService(this)
    }

    fun stop(context: Context, userInitiated: Boolean = false): Unit = with(Intent(context, TunoVpnService::class.java)) {
        action = TunoVpnService.ACTION_STOP
        putExtra(TunoVpnService.EXTRA_USER_INITIATED, userInitiated)
        context.startService(this)
    }
}
