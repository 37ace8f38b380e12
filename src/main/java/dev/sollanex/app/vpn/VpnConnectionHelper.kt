package dev.sollanex.app.vpn

import android.content.Context
import android.content.Intent

/** Helper to start and stop the VPN service from anywhere in the app. */
object VpnConnectionHelper {
    /**
     * Started as a foreground service, so the service must call startForeground promptly.
     */
    fun start(context: Context, configJson: String, region: String): Unit = with(Intent(context, TunoVpnService::class.java)) {
        action = "dev.sollanex.app.vpn.START"
        putExtra("config_json", configJson)
        putExtra("region", region)
        context.startForegroundService(this)
    }

    /**
     * Uses startService, not the foreground variant; userInitiated defaults to false.
     */
    fun stop(context: Context, userInitiated: Boolean = false): Unit = with(Intent(context, TunoVpnService::class.java)) {
        action = "dev.sollanex.app.vpn.STOP"
        putExtra("user_initiated", userInitiated)
        context.startService(this)
    }
}
