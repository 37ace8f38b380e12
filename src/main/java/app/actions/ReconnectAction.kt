/*
 * Reconnects the VPN to the given region, unless the service already reports a tunnel, in which
 * case it only resyncs the UI. A failure becomes an ErrorState prefixed with "Reconnect failed".
 * Every caught failure except an IOException also clears the stored VPN connection, and
 * cancellation is rethrown untouched.
 */
package app.actions

import api.ApiException
import app.ui.settings.ErrorState
import dev.sollanex.app.MainActivity
import dev.sollanex.app.data.ConfigAuthException
import dev.sollanex.app.data.ConnectionErrorFormatter
import dev.sollanex.app.data.PaymentRequiredException
import dev.sollanex.app.vpn.TunoVpnService
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class ReconnectAction(
    private val activity: MainActivity,
    private val region: String,
) {
    suspend operator fun invoke() {
        // A running tunnel means there is nothing to reconnect, and connecting is reset so the UI
        // does not stay in a connecting state.
        if (TunoVpnService.tunnelRegion.value != null) {
            activity.syncConnectionState()
            activity.connecting = false
            return
        }
        try {
            activity.connectVpn(region)
        } catch (e: CancellationException) {
            // The screen closed: the stored VPN connection stays for the next reconnect.
            throw e
        } catch (e: Exception) {
            when (e) {
                is IOException -> {
                    val msg = ConnectionErrorFormatter.INSTANCE.formatConnectNetworkError(e, activity.foreignVpnActive.value)
                    activity.authState = ErrorState("Reconnect failed: $msg")
                }
                is PaymentRequiredException -> {
                    activity.vpnConnectionStore.clear()
                    activity.authState = ErrorState("Reconnect failed: ${activity.describeError(e)}")
                }
                is ConfigAuthException -> {
                    activity.vpnConnectionStore.clear()
                    activity.authState = ErrorState("Reconnect failed: ${activity.describeError(e)}")
                }
                is ApiException -> {
                    activity.vpnConnectionStore.clear()
                    activity.authState = ErrorState("Reconnect failed: ${activity.describeError(e)}")
                }
                else -> {
                    activity.vpnConnectionStore.clear()
                    activity.authState = ErrorState("Reconnect failed: ${ConnectionErrorFormatter.INSTANCE.format(e)}")
                }
            }
            // Reached after every caught failure branch, but not after success or cancellation.
            activity.connecting = false
        }
    }
}
