/*
 * Collects the VPN service's tunnel region and hands each value to TunnelRegionHandler;
 * collectLatest cancels an unfinished handler when a newer value arrives.
 */
package app.actions

import dev.sollanex.app.MainActivity
import dev.sollanex.app.vpn.TunoVpnService
import kotlinx.coroutines.flow.collectLatest

class TunnelRegionCollector(
    private val activity: MainActivity,
) {
    suspend operator fun invoke() {
        TunoVpnService.tunnelRegion.collectLatest(TunnelRegionHandler(activity, null) as suspend (Any?) -> Unit)
    }
}
