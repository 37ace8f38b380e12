/*
 * Coroutine body that calls RuleSetStore.INSTANCE.ensureMaterialized with the bound activity and
 * finishes without suspending. create copies the activity into a new instance for each start, and
 * invoke builds that instance and runs its body at once with Unit.
 */
package app.actions;

import dev.sollanex.app.MainActivity;
import dev.sollanex.app.vpn.RuleSetStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RuleSetMaterializer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public RuleSetMaterializer(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RuleSetMaterializer(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RuleSetMaterializer ruleSetMaterializer = (RuleSetMaterializer) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        ruleSetMaterializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the value passed in is a failed Result, so the store is not
        // touched after a failed resume.
        ResultKt.throwOnFailure(obj);
        RuleSetStore.INSTANCE.ensureMaterialized(this.activity);
        return Unit.INSTANCE;
    }
}
