/*
 * Runs one of six UI actions chosen by kind, each bound to a MainActivity and one MutableState.
 * Kinds 0, 1, 2 and 4 start a coroutine on the activity's lifecycleScope and return at once. Kind
 * 3 and every other kind change state in place and set the MutableState to a Screen value.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwnerKt;
import app.ui.settings.Screen;
import dev.sollanex.app.MainActivity;
import dev.sollanex.app.data.AppSettingsStore;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityStateAction implements Function0 {

    /**
     * Only 0 to 4 have their own branch; any other value, such as 5 or -1, runs the smart-hint
     * branch.
     */
    public final int kind;
    public final MainActivity activity;
    public final MutableState state;

    public ActivityStateAction(MainActivity mainActivity, MutableState mutableState, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                ScreenToggleAction screenToggleAction = new ScreenToggleAction(mutableState, 4);
                // getClass() is called only for its effect: it throws NullPointerException if the
                // activity field is null.
                mainActivity.getClass();
                // lifecycleScope ties the logout coroutine to the activity, so it is cancelled
                // when the activity's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutAction(mainActivity, screenToggleAction, null));
                return unit;
            case 1:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckEmailResendTask(mainActivity, mutableState, null));
                return unit;
            case 2:
                String str = (String) mainActivity.verifyEmailToken.getValue();
                // A null, empty or whitespace-only token such as "  " sets the error text and
                // launches nothing.
                if (str == null || StringsKt.isBlank(str)) {
                    mainActivity.verifyEmailError.setValue("Verification link is invalid. Request a new one.");
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyEmailTask(mainActivity, str, mutableState, null));
                }
                return unit;
            case 3:
                // Both states are cleared first so Home shows no stale message.
                mainActivity.verifyEmailToken.setValue(null);
                mainActivity.verifyEmailError.setValue(null);
                mutableState.setValue(Screen.Home);
                return unit;
            case 4:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendVerificationTask(mainActivity, mutableState, null));
                return unit;
            default:
                AppSettingsStore appSettingsStore = mainActivity.appSettingsStore;
                if (appSettingsStore == null) {
                    // Throws UninitializedPropertyAccessException if the store was never assigned;
                    // the throw null after it only closes the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("appSettingsStore");
                    throw null;
                }
                // The saved hint is cleared before the in-memory flag is set to false, and only
                // then does the screen switch to Settings.
                appSettingsStore.clearSmartHint();
                mainActivity.showSmartHint.setValue(Boolean.FALSE);
                mutableState.setValue(Screen.Settings);
                return unit;
        }
    }
}
