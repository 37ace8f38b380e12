package app.actions;

import dev.sollanex.app.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Handles each tunnel region change. The foreign VPN status is always refreshed; connection state is
 * synced only for a non-null region.
 */
public final class TunnelRegionHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    public Object value;

    public TunnelRegionHandler(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TunnelRegionHandler tunnelRegionHandler = new TunnelRegionHandler(this.activity, continuation);
        tunnelRegionHandler.value = obj;
        return tunnelRegionHandler;
    }

    @Override
    public final Object invoke(Object region, Object completion) {
        TunnelRegionHandler tunnelRegionHandler = (TunnelRegionHandler) create((String) region, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        tunnelRegionHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String region = (String) this.value;
        MainActivity mainActivity = this.activity;
        mainActivity.updateForeignVpnStatus();
        // A null region stops after the status refresh; sync runs only when a region is present.
        if (region != null) {
            mainActivity.syncConnectionState();
        }
        return Unit.INSTANCE;
    }
}
