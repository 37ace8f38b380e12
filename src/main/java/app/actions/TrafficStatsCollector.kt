/*
 * Collects the VPN service's traffic stats and hands each one to TrafficStatsHandler;
 * collectLatest cancels an unfinished handler when a newer value arrives.
 */
package app.actions

import dev.sollanex.app.MainActivity
import dev.sollanex.app.vpn.TunoVpnService
import kotlinx.coroutines.flow.collectLatest

class TrafficStatsCollector(
    private val activity: MainActivity,
) {
    suspend operator fun invoke() {
        TunoVpnService.trafficStats.collectLatest(TrafficStatsHandler(activity, null) as suspend (Any?) -> Unit)
    }
}
