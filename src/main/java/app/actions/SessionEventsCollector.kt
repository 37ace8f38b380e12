/*
 * Collects the VPN service's session events and hands each one to VpnEventHandler; collectLatest
 * cancels an unfinished handler when a newer event arrives.
 */
package app.actions

import dev.sollanex.app.MainActivity
import dev.sollanex.app.vpn.TunoVpnService
import kotlinx.coroutines.flow.collectLatest

class SessionEventsCollector(
    private val activity: MainActivity,
) {
    suspend operator fun invoke() {
        TunoVpnService.sessionEvents.collectLatest(VpnEventHandler(activity, null) as suspend (Any?) -> Unit)
    }
}
