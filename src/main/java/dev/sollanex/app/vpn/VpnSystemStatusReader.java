/*
 * Reports the always-on and lockdown flags of the VPN profile provisioned by this app. Before
 * TIRAMISU, or without a VpnManager or profile state, both fields are null.
 */
package dev.sollanex.app.vpn;

import android.content.Context;
import android.net.VpnManager;
import android.net.VpnProfileState;
import android.os.Build;

public final class VpnSystemStatusReader {
    public static final VpnSystemStatus readVpnSystemStatus(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return new VpnSystemStatus(null, null);
        }
        VpnManager vpnManager = context.getSystemService(VpnManager.class);
        if (vpnManager == null) {
            return new VpnSystemStatus(null, null);
        }
        // Null here means no provisioned profile state, which gives the same null pair.
        VpnProfileState profileState = vpnManager.getProvisionedVpnProfileState();
        if (profileState == null) {
            return new VpnSystemStatus(null, null);
        }
        return new VpnSystemStatus(profileState.isAlwaysOn(), profileState.isLockdownEnabled());
    }
}
