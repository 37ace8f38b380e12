/*
 * Runs one of three sign-in screen actions chosen by kind, bound to a MainActivity and two
 * MutableStates. Kind 0 clears the resend text and error, switches the mode to AuthMode.SignIn and
 * the second state to Screen.Home. Kind 1 starts a GoogleSignInFlow, and every other kind starts a
 * SignInFlow with both states. The second state is read as a String in kind 1 but set to a Screen
 * in kind 0.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwnerKt;
import app.ui.settings.AuthMode;
import app.ui.settings.Screen;
import dev.sollanex.app.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SignInAction implements Function0 {

    public final int kind;
    public final MainActivity activity;
    public final MutableState firstState;
    public final MutableState secondState;

    public SignInAction(MainActivity mainActivity, MutableState first, MutableState second, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.firstState = first;
        this.secondState = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.secondState;
        MutableState modeState = this.firstState;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                mainActivity.resendMessage.setValue(null);
                mainActivity.resendError.setValue(null);
                modeState.setValue(AuthMode.SignIn);
                mutableState.setValue(Screen.Home);
                return unit;
            case 1:
                String reason;
                // A value is passed only in SignUp mode with non-blank text: " ABC " becomes
                // "ABC", while SignIn mode or "   " gives null.
                if ((AuthMode) modeState.getValue() != AuthMode.SignUp
                        || (reason = StringsKt.trim((String) mutableState.getValue()).toString()).length() == 0) {
                    reason = null;
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoogleSignInFlow(mainActivity, reason, null));
                return unit;
            default:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInFlow(mainActivity, modeState, mutableState, null));
                return unit;
        }
    }
}
