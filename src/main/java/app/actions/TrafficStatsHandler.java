/*
 * Coroutine body run once per received TrafficStats value: create builds a new instance holding
 * that value, and invoke runs it at once without suspending. It reads the activity's auth state at
 * that moment and sets the activity's traffic stats only when that state is a ConnectedState.
 */
package app.actions;

import app.ui.settings.ConnectedState;
import app.ui.settings.TrafficStats;
import dev.sollanex.app.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Handles each trafficStats value from TunoVpnService and shows it, but only while connected.
 */
public final class TrafficStatsHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    public Object value;

    public TrafficStatsHandler(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrafficStatsHandler trafficStatsHandler = new TrafficStatsHandler(this.activity, continuation);
        // Each value gets its own instance, so the value read in invokeSuspend is the one passed
        // to this create call.
        trafficStatsHandler.value = obj;
        return trafficStatsHandler;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        TrafficStatsHandler trafficStatsHandler = (TrafficStatsHandler) create((TrafficStats) state, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        trafficStatsHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TrafficStats trafficStats = (TrafficStats) this.value;
        MainActivity mainActivity = this.activity;
        // Values arriving in any other state are dropped, so stats cleared on a disconnect are not
        // shown again by a late update.
        if (mainActivity.getAuthState() instanceof ConnectedState) {
            mainActivity.setTrafficStats(trafficStats);
        }
        return Unit.INSTANCE;
    }
}
