package app.actions;

import app.ui.settings.ConnectedState;
import app.ui.settings.ErrorState;
import dev.sollanex.app.MainActivity;
import dev.sollanex.app.data.VpnConnectionStore;
import dev.sollanex.app.vpn.VpnSessionEvent;

/**
 * Maps VPN session events to UI state. Idle changes nothing, and any other unknown event throws.
 */
public final class VpnEventHandler extends N2.j_2 implements W2.e_2 {

    public final MainActivity activity;
    public Object value;

    public VpnEventHandler(MainActivity mainActivity, L2.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final L2.d_2 create(Object obj, L2.d_2 continuation) {
        VpnEventHandler vpnEventHandler = new VpnEventHandler(this.activity, continuation);
        vpnEventHandler.value = obj;
        return vpnEventHandler;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        VpnEventHandler vpnEventHandler = (VpnEventHandler) create((VpnSessionEvent) event, (L2.d_2) completion);
        H2.o_2 unit = H2.o_2.a;
        vpnEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        x3.d_2.P(obj);
        VpnSessionEvent vpnSessionEvent = (VpnSessionEvent) this.value;
        // Events are matched by equality against their singleton instances.
        boolean unexpected = X2.j_2.a(vpnSessionEvent, VpnSessionEvent.UnexpectedDisconnect.INSTANCE);
        MainActivity mainActivity = this.activity;
        if (unexpected) {
            VpnConnectionStore vpnConnectionStore = mainActivity.vpnConnectionStore;
            if (vpnConnectionStore == null) {
                X2.j_2.i("vpnConnectionStore");
                throw null;
            }
            // The stored connection is cleared for both failure events, even when the UI was
            // neither connected nor connecting.
            vpnConnectionStore.clear();
            // When connected, show the error, drop the traffic stats and stop connecting. When
            // only connecting, there are no stats to drop.
            if (mainActivity.getAuthState() instanceof ConnectedState) {
                mainActivity.setAuthState(new ErrorState("VPN disconnected unexpectedly. Reconnect or check Android VPN settings."));
                mainActivity.setTrafficStats(null);
                mainActivity.setConnecting(false);
            } else if (MainActivity.isConnecting(mainActivity)) {
                mainActivity.setAuthState(new ErrorState("VPN disconnected unexpectedly. Reconnect or check Android VPN settings."));
                mainActivity.setConnecting(false);
            }
        } else if (X2.j_2.a(vpnSessionEvent, VpnSessionEvent.StartFailed.INSTANCE)) {
            VpnConnectionStore vpnConnectionStore = mainActivity.vpnConnectionStore;
            if (vpnConnectionStore == null) {
                X2.j_2.i("vpnConnectionStore");
                throw null;
            }
            vpnConnectionStore.clear();
            if (mainActivity.getAuthState() instanceof ConnectedState) {
                mainActivity.setAuthState(new ErrorState("VPN tunnel failed to start. Try Connect again or check Android VPN settings."));
                mainActivity.setTrafficStats(null);
                mainActivity.setConnecting(false);
            } else if (MainActivity.isConnecting(mainActivity)) {
                mainActivity.setAuthState(new ErrorState("VPN tunnel failed to start. Try Connect again or check Android VPN settings."));
                mainActivity.setConnecting(false);
            }
        } else if (!X2.j_2.a(vpnSessionEvent, VpnSessionEvent.Idle.INSTANCE)) {
            // Keeps the branches exhaustive, so a new event type fails here instead of being
            // ignored.
            throw new H2.d_2();
        }
        return H2.o_2.a;
    }
}
