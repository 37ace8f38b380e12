/*
 * One Function1 type serves three callbacks chosen by switchingId: 0 updates the default network
 * through DefaultNetworkMonitor, 1 builds rule-set entries as RuleSetStore.resolver uses it, and
 * any other id goes to TunoVpnService. Both captured and the argument are cast per id.
 */
package dev.sollanex.app.vpn;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Shared callback whose behaviour is chosen by switchingId; captured holds the value it closes over. */
public final class SwitchedInvoker implements Function1 {
    public final int switchingId;
    public final Object captured;

    public SwitchedInvoker(int switchingId, Object captured) {
        this.switchingId = switchingId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (switchingId) {
            case 0:
                return DefaultNetworkMonitor.updateDefaultNetwork((ConnectivityManager) captured, (Network) argument);
            case 1:
                return RuleSetStore.ruleSetEntry((Map) captured, (String) argument);
            default:
                return TunoVpnService.onUnderlyingNetworksChanged((TunoVpnService) captured, (Network) argument);
        }
    }
}
