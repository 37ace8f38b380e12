/*
 * Coroutine body that moves a pending reset token from the activity into the reset-password form.
 * It reads activity.resetToken, and if one is present it fills linkState, empties both password
 * fields, clears the error and shows the ResetPassword screen. It then clears resetToken, so each
 * token is used only once. With no pending token it does nothing, and it never suspends, so it
 * finishes in a single invokeSuspend pass.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import app.ui.settings.Screen;
import dev.sollanex.app.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetLinkEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final MutableState linkState;
    public final MutableState passwordState;
    public final MutableState confirmPasswordState;
    public final MutableState errorState;
    public final MutableState screenState;

    public ResetLinkEffect(MainActivity mainActivity, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.linkState = mutableState;
        this.passwordState = mutableState2;
        this.confirmPasswordState = mutableState3;
        this.errorState = mutableState4;
        this.screenState = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start needs its own instance; this copies the same activity and states with the new
        // continuation.
        return new ResetLinkEffect(this.activity, this.linkState, this.passwordState, this.confirmPasswordState, this.errorState, this.screenState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs it with Unit as the initial result; the scope argument
        // is not used beyond the cast.
        return ((ResetLinkEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result; on a normal first start it is Unit and
        // passes through.
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        String str = (String) mainActivity.resetToken.getValue();
        if (str != null) {
            this.linkState.setValue(str);
            this.passwordState.setValue("");
            this.confirmPasswordState.setValue("");
            this.errorState.setValue(null);
            this.screenState.setValue(Screen.ResetPassword);
            // Cleared last, after the form is set up. If the token stayed set, the next run would
            // refill the form and wipe what the user had typed.
            mainActivity.resetToken.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
