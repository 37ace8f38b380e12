/*
 * Runs one of three actions chosen by kind over four MutableStates and a target. Kinds 0 and 1
 * launch ResetInviteLinkTask or RegisterFlow on the activity's lifecycleScope with all four
 * states. Kind 2 copies the first state's string into the second, resets the third to false and
 * the fourth to null, then sets the target screen state to Screen.ForgotPassword.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwnerKt;
import app.ui.settings.Screen;
import dev.sollanex.app.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StateAction implements Function0 {

    /**
     * Holds a MainActivity for kinds 0 and 1 and a screen MutableState for kind 2; the wrong
     * pairing fails with ClassCastException in invoke.
     */
    public final Object target;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final int kind;

    /**
     * Always sets kind to 2, so this form only ever runs the forgot-password branch.
     */
    public StateAction(MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState screen) {
        this.kind = 2;
        this.firstState = first;
        this.secondState = second;
        this.thirdState = third;
        this.fourthState = fourth;
        this.target = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((MainActivity) this.target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetInviteLinkTask((MainActivity) this.target, this.firstState, this.secondState, this.thirdState, this.fourthState, null));
                break;
            case 1:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((MainActivity) this.target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterFlow((MainActivity) this.target, this.firstState, this.secondState, this.thirdState, this.fourthState, null));
                break;
            default:
                String str = (String) this.firstState.getValue();
                this.secondState.setValue(str);
                this.thirdState.setValue(Boolean.FALSE);
                this.fourthState.setValue(null);
                ((MutableState) this.target).setValue(Screen.ForgotPassword);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Passing 2 here with an activity as target would fail the MutableState cast; any kind besides
     * 0 and 1 takes the default branch.
     */
    public StateAction(MainActivity mainActivity, MutableState first, MutableState second, MutableState third, MutableState fourth, int i) {
        this.kind = i;
        this.target = mainActivity;
        this.firstState = first;
        this.secondState = second;
        this.thirdState = third;
        this.fourthState = fourth;
    }
}
