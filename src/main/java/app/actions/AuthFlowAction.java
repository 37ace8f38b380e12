/*
 * Handles two auth-screen actions chosen by mode. Mode 0 is a back step: it reads the current
 * Screen and, by its ordinal, clears the state tied to that screen before moving to Settings or
 * Home. Any other mode submits a password reset. It checks length, then that both entries match,
 * then that a reset link is present, and stops at the first failure with a message in errorState.
 * Only then does it launch ResetPasswordTask in the activity's lifecycle scope. The same fields
 * hold different kinds of value depending on mode, so each instance must be built with states that
 * match its mode.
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

public final class AuthFlowAction implements Function0 {

    /**
     * 0 selects back navigation; every other value selects the reset submit branch.
     */
    public final int mode;
    public final MainActivity activity;
    /**
     * Holds a Screen when mode is 0 and the new password String otherwise; a state of the other
     * type makes the cast in invoke throw ClassCastException.
     */
    public final MutableState passwordState;
    public final MutableState errorState;
    public final MutableState confirmPasswordState;
    public final MutableState linkState;
    public final MutableState flowState;

    public AuthFlowAction(MainActivity activity, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int i) {
        this.mode = i;
        this.activity = activity;
        this.passwordState = mutableState;
        this.errorState = mutableState2;
        this.confirmPasswordState = mutableState3;
        this.linkState = mutableState4;
        this.flowState = mutableState5;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Read once because both branches use it: mode 0 clears it on ordinal 5, and the submit
        // branch compares it with the password as the confirmation entry.
        MutableState mutableState = this.confirmPasswordState;
        switch (this.mode) {
            case 0:
                // Branches on the enum ordinal, so reordering the Screen constants changes which
                // cleanup runs. Ordinals 2 and 3 step back to Settings, and every other ordinal
                // ends on Home.
                switch (((Screen) this.passwordState.getValue()).ordinal()) {
                    case 2:
                    case 3:
                        this.passwordState.setValue(Screen.Settings);
                        break;
                    case 4:
                        this.errorState.setValue(null);
                        this.passwordState.setValue(Screen.Home);
                        break;
                    case 5:
                        mutableState.setValue(null);
                        this.linkState.setValue(null);
                        this.passwordState.setValue(Screen.Home);
                        break;
                    // Leaving here drops the activity's resend message and error, and resets
                    // flowState to SignIn before Home is shown.
                    case 6:
                        MainActivity mainActivity = this.activity;
                        mainActivity.resendMessage.setValue(null);
                        mainActivity.resendError.setValue(null);
                        this.flowState.setValue(AuthMode.SignIn);
                        this.passwordState.setValue(Screen.Home);
                        break;
                    case 7:
                        MainActivity mainActivity2 = this.activity;
                        mainActivity2.verifyEmailToken.setValue(null);
                        mainActivity2.verifyEmailError.setValue(null);
                        this.passwordState.setValue(Screen.Home);
                        break;
                    default:
                        this.passwordState.setValue(Screen.Home);
                        break;
                }
                return unit;
            default:
                String str = (String) this.passwordState.getValue();
                // Length counts UTF-16 chars: "abc1234" (7) fails and "abc12345" (8) passes.
                // Because this runs first, a short password reports only this error even if the
                // two entries also differ.
                String str2 = str.length() < 8 ? "Password must be at least 8 characters." : null;
                MutableState mutableState2 = this.errorState;
                if (str2 != null) {
                    mutableState2.setValue(str2);
                } else {
                    MutableState mutableState3 = this.passwordState;
                    String str3 = (String) mutableState3.getValue();
                    String str4 = (String) mutableState.getValue();
                    // Exact, case-sensitive comparison: "Secret12" and "secret12" count as
                    // different.
                    String str6 = !str3.equals(str4) ? "Passwords do not match." : null;
                    if (str6 != null) {
                        mutableState2.setValue(str6);
                    } else {
                        MutableState mutableState4 = this.linkState;
                        String str5 = (String) mutableState4.getValue();
                        // A null link fails here. ResetLinkErrorEffect sets linkState to null, so a
                        // link that arrived with an error ends at this message.
                        if (str5 == null || StringsKt.isBlank(str5)) {
                            mutableState2.setValue("Reset link is invalid. Request a new one.");
                        } else {
                            MainActivity mainActivity3 = this.activity;
                            // All checks have passed here. The task gets the link plus the error,
                            // password, link and flow states it may update, and launch returns at
                            // once without waiting for the reset to finish.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPasswordTask(mainActivity3, str5, mutableState2, mutableState3, mutableState4, this.flowState, null));
                        }
                    }
                }
                return unit;
        }
    }
}
