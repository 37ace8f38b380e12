package app.actions;

import dev.sollanex.app.MainActivity;

/**
 * Handles each token change. The foreign VPN status is always refreshed; connection state is
 * synced only for a non-null token.
 */
public final class SessionTokenHandler extends N2.j_2 implements W2.e_2 {

    public final MainActivity activity;
    public Object value;

    public SessionTokenHandler(MainActivity mainActivity, L2.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final L2.d_2 create(Object obj, L2.d_2 continuation) {
        SessionTokenHandler sessionTokenHandler = new SessionTokenHandler(this.activity, continuation);
        sessionTokenHandler.value = obj;
        return sessionTokenHandler;
    }

    @Override
    public final Object invoke(Object token, Object completion) {
        SessionTokenHandler sessionTokenHandler = (SessionTokenHandler) create((String) token, (L2.d_2) completion);
        H2.o_2 unit = H2.o_2.a;
        sessionTokenHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        x3.d_2.P(obj);
        String str = (String) this.value;
        int i = MainActivity.initialFlag;
        MainActivity mainActivity = this.activity;
        mainActivity.updateForeignVpnStatus();
        // A null token stops after the status refresh; sync runs only when a token is present.
        if (str != null) {
            MainActivity.syncConnectionState(mainActivity);
        }
        return H2.o_2.a;
    }
}
