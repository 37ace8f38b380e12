package dev.sollanex.app.vpn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Decides whether a VPN other than our own is active: our own service is skipped while it
 * runs, any other VPN transport on the active network is flagged.
 */
public final class VpnConflictDetector {
    public static final VpnConflictDetector INSTANCE = new VpnConflictDetector();

    private VpnConflictDetector() {}

    public final boolean isForeignVpnActive(boolean vpnServiceRunning, boolean anyVpnTransport) {
        // While our service runs, any VPN transport is treated as our own, so no conflict is
        // reported.
        if (vpnServiceRunning) {
            return false;
        }
        return anyVpnTransport;
    }

    public final boolean isForeignVpnActive(Context context, boolean vpnServiceRunning) {
        if (vpnServiceRunning) {
            return false;
        }
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        // A missing manager, active network or capability set each count as no conflict.
        if (connectivityManager == null) {
            return false;
        }
        Network active = connectivityManager.getActiveNetwork();
        if (active == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(active);
        if (capabilities == null) {
            return false;
        }
        // Only the active network is inspected. A VPN on any other network is not seen.
        return isForeignVpnActive(false, capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
    }
}
