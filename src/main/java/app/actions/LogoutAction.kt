/*
 * Signs the user out. It first tries the server logout, then stops any live tunnel and wipes the
 * stored connection, token, device data and session state, and only then calls onDone.
 */
package app.actions

import app.ui.settings.ConnectedState
import app.ui.settings.Idle
import dev.sollanex.app.MainActivity
import dev.sollanex.app.vpn.TunoVpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LogoutAction(
    private val activity: MainActivity,
    private val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, onDone: () -> Unit, continuation: Continuation<*>?) : this(activity, onDone)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activity.apiClient.logoutRemote()
        } catch (e: Exception) {
            // Local sign-out goes on even if the server call fails.
        }
        // A tunnel counts as live if the UI state is connected or if the service still reports a
        // tunnel region, so a tunnel left running while the UI shows another state is still
        // stopped.
        val wasConnected = activity.authState is ConnectedState || TunoVpnService.tunnelRegion.value != null
        if (wasConnected) activity.stopVpnConnection()
        activity.vpnConnectionStore.clear()
        activity.apiClient.setToken(null)
        activity.deviceStore.clear()
        activity.connectedRegion.value = ""
        activity.connecting = false
        activity.email.value = null
        activity.clearSession()
        activity.authState = Idle
        activity.trafficStats = null
        onDone()
    }
}
