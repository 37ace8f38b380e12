/*
 * Runs once per launch as a coroutine body: create rebuilds it and invoke runs it at once, without
 * suspending. This effect and VerifyLinkEffect each overwrite both verifyEmailToken and
 * verifyEmailError. If both have something pending, the one that runs later decides what
 * VerifyEmail shows. Because the token ends up null, the verify action of ActivityStateAction kind
 * 2 then shows the invalid-link message instead of starting VerifyEmailTask.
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
 * Counterpart of VerifyLinkEffect: verifyError goes into verifyEmailError, verifyEmailToken is cleared,
 * and VerifyEmail opens.
 */
public final class VerifyLinkErrorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final MutableState screenState;

    public VerifyLinkErrorEffect(MainActivity mainActivity, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.screenState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VerifyLinkErrorEffect(this.activity, this.screenState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VerifyLinkErrorEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        String str = (String) mainActivity.verifyError.getValue();
        // Null means nothing is pending. The value is cleared after use, so it applies once.
        if (str != null) {
            // The token is nulled before the error is set, so no earlier link stays paired with
            // this error.
            mainActivity.verifyEmailToken.setValue(null);
            mainActivity.verifyEmailError.setValue(str);
            this.screenState.setValue(Screen.VerifyEmail);
            mainActivity.verifyError.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
