/*
 * Applies a reset-password error that is waiting in the activity's resetError state. It drops the
 * link, empties both password fields, puts the text into errorState, switches screenState to
 * ResetPassword and then clears resetError. The class is a coroutine body: create builds a fresh
 * instance for each launch, and invoke runs it at once. The body never suspends, so it always
 * finishes in one pass and returns Unit.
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

/**
 * Handles a pending reset error by opening ResetPassword with the error text and no link.
 */
public final class ResetLinkErrorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final MutableState linkState;
    public final MutableState passwordState;
    public final MutableState confirmPasswordState;
    public final MutableState errorState;
    public final MutableState screenState;

    public ResetLinkErrorEffect(MainActivity mainActivity, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Continuation continuation) {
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
        // create copies the same six references into the new instance. The scope argument is not
        // stored.
        return new ResetLinkErrorEffect(this.activity, this.linkState, this.passwordState, this.confirmPasswordState, this.errorState, this.screenState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetLinkErrorEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        String str = (String) mainActivity.resetError.getValue();
        if (str != null) {
            // With linkState null, submitting in AuthFlowAction shows the invalid-link message
            // until a new link arrives.
            this.linkState.setValue(null);
            // Both password fields are emptied, so nothing typed for an earlier link stays in the
            // form.
            this.passwordState.setValue("");
            this.confirmPasswordState.setValue("");
            // errorState receives the error text, not a token.
            this.errorState.setValue(str);
            this.screenState.setValue(Screen.ResetPassword);
            // Cleared after use, so the error is applied only once.
            mainActivity.resetError.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
