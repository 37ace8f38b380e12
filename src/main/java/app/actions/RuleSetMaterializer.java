package app.actions;

import dev.sollanex.app.MainActivity;
import dev.sollanex.app.vpn.RuleSetStore;

/**
 * Coroutine body that makes sure the rule sets exist for the activity; it never suspends.
 */
public final class RuleSetMaterializer extends N2.j_2 implements W2.e_2 {

    public final MainActivity activity;

    public RuleSetMaterializer(MainActivity mainActivity, L2.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final L2.d_2 create(Object obj, L2.d_2 continuation) {
        return new RuleSetMaterializer(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke runs a fresh copy of the body with Unit and always returns Unit, whatever the
        // body produced.
        RuleSetMaterializer ruleSetMaterializer = (RuleSetMaterializer) create((g3.v_2) scope, (L2.d_2) completion);
        H2.o_2 unit = H2.o_2.a;
        ruleSetMaterializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        x3.d_2.P(obj);
        RuleSetStore.INSTANCE.ensureMaterialized(this.activity);
        return H2.o_2.a;
    }
}
