package app.ui.settings;

import C.b1_2;

import app.actions.LogsClearAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubmitButtonContent implements Function2 {
    public final F.d0_2 emailState;
    public final F.d0_2 passwordState;

    public SubmitButtonContent(F.d0_2 emailState, F.d0_2 passwordState) {
        this.emailState = emailState;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        F.p_2 composer = (F.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
            composer.Q(-1131157408);
            Object rememberedValue = composer.G();
            F.d0_2 email = this.emailState;
            F.d0_2 password = this.passwordState;
            // The action is built only when composer.G() returns the F.l_2.a sentinel, so it keeps
            // the email and password states from that first build even if later calls carry
            // different ones.
            if (rememberedValue == F.l_2.a) {
                rememberedValue = new LogsClearAction(email, password, 1);
                composer.Z(rememberedValue);
            }
            composer.p(false);
            b1_2.g((Function0) rememberedValue, null, false, null, null, null, null, null, null, RoutingLambdas.routingTitleLambda, composer, 805306374, 510);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
