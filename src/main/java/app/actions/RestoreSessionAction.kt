/*
 * Restores a saved session for this device model. On success it shows the email, enters Loading
 * and runs profile loading, state sync and auto-reconnect in that order. Any other result clears
 * the session and either stops the tunnel or forgets the stored connection.
 */
package app.actions

import android.os.Build
import app.ui.settings.Idle
import app.ui.settings.Loading
import dev.sollanex.app.MainActivity
import dev.sollanex.app.data.SessionRestoreResult
import dev.sollanex.app.vpn.TunoVpnService

class RestoreSessionAction(
    private val activity: MainActivity,
) {
    suspend operator fun invoke() {
        try {
            val restore = activity.apiClient.restoreSession(activity.deviceStore, Build.MODEL)
            when (restore) {
                is SessionRestoreResult.Restored -> {
                    activity.email.value = restore.email
                    activity.authState = Loading
                    activity.loadProfile()
                    activity.syncConnectionState()
                    activity.autoReconnectIfNeeded()
                }
                else -> {
                    activity.email.value = null
                    activity.clearSession()
                    activity.authState = Idle
                    activity.trafficStats = null
                    // A tunnel that is still running is stopped, and otherwise only the stored
                    // connection is cleared.
                    if (TunoVpnService.tunnelRegion.value != null) {
                        activity.stopVpnConnection()
                    } else {
                        activity.vpnConnectionStore.clear()
                    }
                }
            }
        } finally {
            // There is no catch here, so a failure from restoreSession propagates, but the
            // restoring flag is still cleared.
            activity.restoringSession.value = false
        }
    }
}
