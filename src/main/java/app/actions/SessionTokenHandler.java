package app.actions;

import dev.sollanex.app.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Handles each token change. The foreign VPN status is always refreshed; connection state is
 * synced only for a non-null token.
 */
public final class SessionTokenHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    public Object value;

    public SessionTokenHandler(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionTokenHandler sessionTokenHandler = new SessionTokenHandler(this.activity, continuation);
        sessionTokenHandler.value = obj;
        return sessionTokenHandler;
    }

    @Override
    public final Object invoke(Object token, Object completion) {
        SessionTokenHandler sessionTokenHandler = (SessionTokenHandler) create((String) token, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        sessionTokenHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.value;
        MainActivity mainActivity = this.activity;
        mainActivity.updateForeignVpnStatus();
        // A null token stops after the status refresh; sync runs only when a token is present.
        if (str != null) {
            mainActivity.syncConnectionState();
        }
        return Unit.INSTANCE;
    }
}
