package app.actions;

import app.ui.settings.ConnectedState;
import app.ui.settings.ProviderState;
import dev.sollanex.app.MainActivity;

/**
 * Collects provider states and shows them as traffic stats, but only while connected.
 */
public final class StatusCollector extends N2.j_2 implements W2.e_2 {

    public final MainActivity activity;
    public Object value;

    public StatusCollector(MainActivity mainActivity, L2.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final L2.d_2 create(Object obj, L2.d_2 continuation) {
        StatusCollector statusCollector = new StatusCollector(this.activity, continuation);
        // Each collected value gets its own instance, holding that value for invokeSuspend.
        statusCollector.value = obj;
        return statusCollector;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        StatusCollector statusCollector = (StatusCollector) create((ProviderState) state, (L2.d_2) completion);
        H2.o_2 unit = H2.o_2.a;
        statusCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        x3.d_2.P(obj);
        ProviderState providerState = (ProviderState) this.value;
        int i = MainActivity.initialFlag;
        MainActivity mainActivity = this.activity;
        // Stats that arrive when not connected are dropped, so none show after a disconnect.
        if (mainActivity.getAuthState() instanceof ConnectedState) {
            mainActivity.setTrafficStats(providerState);
        }
        return H2.o_2.a;
    }
}
