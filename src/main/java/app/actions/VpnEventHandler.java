/*
 * Coroutine body run once per VpnSessionEvent, reacting to it on the bound MainActivity.
 * UnexpectedDisconnect and StartFailed are handled the same way with different messages: the
 * stored connection is cleared, and the UI moves to an ErrorState only if it was connected or
 * still connecting. Idle does nothing, and any other event throws NoWhenBranchMatchedException.
 * create stores the event in a fresh instance, and invoke runs it at once without suspending.
 */
package app.actions;

import app.ui.settings.ConnectedState;
import app.ui.settings.ErrorState;
import dev.sollanex.app.MainActivity;
import dev.sollanex.app.data.VpnConnectionStore;
import dev.sollanex.app.vpn.VpnSessionEvent;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VpnEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    public Object value;

    public VpnEventHandler(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VpnEventHandler vpnEventHandler = new VpnEventHandler(this.activity, continuation);
        vpnEventHandler.value = obj;
        return vpnEventHandler;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        VpnEventHandler vpnEventHandler = (VpnEventHandler) create((VpnSessionEvent) event, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        vpnEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VpnSessionEvent vpnSessionEvent = (VpnSessionEvent) this.value;
        // Events are compared with equals against the singleton INSTANCE of each kind.
        boolean unexpected = Intrinsics.areEqual(vpnSessionEvent, VpnSessionEvent.UnexpectedDisconnect.INSTANCE);
        MainActivity mainActivity = this.activity;
        if (unexpected) {
            VpnConnectionStore vpnConnectionStore = mainActivity.vpnConnectionStore;
            // Throws UninitializedPropertyAccessException if the activity has not assigned the
            // store yet.
            if (vpnConnectionStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vpnConnectionStore");
                throw null;
            }
            // The store is cleared in every case, even when the UI is neither connected nor
            // connecting and so keeps its current auth state.
            vpnConnectionStore.clear();
            if (mainActivity.getAuthState() instanceof ConnectedState) {
                mainActivity.setAuthState(new ErrorState("VPN disconnected unexpectedly. Reconnect or check Android VPN settings."));
                // Only a connected session shows stats, so they are cleared here but not in the
                // connecting branch.
                mainActivity.setTrafficStats(null);
                mainActivity.setConnecting(false);
            } else if (mainActivity.getConnecting()) {
                mainActivity.setAuthState(new ErrorState("VPN disconnected unexpectedly. Reconnect or check Android VPN settings."));
                mainActivity.setConnecting(false);
            }
        } else if (Intrinsics.areEqual(vpnSessionEvent, VpnSessionEvent.StartFailed.INSTANCE)) {
            VpnConnectionStore vpnConnectionStore = mainActivity.vpnConnectionStore;
            if (vpnConnectionStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vpnConnectionStore");
                throw null;
            }
            // As with an unexpected disconnect, the stored connection is cleared before the state
            // is looked at.
            vpnConnectionStore.clear();
            if (mainActivity.getAuthState() instanceof ConnectedState) {
                mainActivity.setAuthState(new ErrorState("VPN tunnel failed to start. Try Connect again or check Android VPN settings."));
                mainActivity.setTrafficStats(null);
                mainActivity.setConnecting(false);
            } else if (mainActivity.getConnecting()) {
                mainActivity.setAuthState(new ErrorState("VPN tunnel failed to start. Try Connect again or check Android VPN settings."));
                mainActivity.setConnecting(false);
            }
        } else if (!Intrinsics.areEqual(vpnSessionEvent, VpnSessionEvent.Idle.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
