/*
 * Replays a LoginScreens.LoginScreen call with the password fields, callbacks, modifier and change
 * flags stored at construction. invoke supplies only the composer, so each replay draws from the
 * same snapshot until a new instance replaces it.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import login.LoginScreens;

/** Recomposition entry that calls the reset-password screen with the captured arguments. */
public final class ResetPasswordScreenRestart implements Function2 {

    /**
     * Holds the arguments captured from an earlier LoginScreen call. invoke replays them, so
     * recomposition redraws the field with the same inputs.
     */
    public final String password;
    public final Function1 onPasswordChange;
    public final String confirmPassword;
    public final Function1 onConfirmChange;
    public final boolean loading;
    public final String error;
    public final Function0 onSubmit;
    public final Function0 onBack;
    public final Modifier modifier;
    /**
     * changedFlags is kept as given. invoke adds the 1 bit to a copy on every replay, so the
     * stored value itself never changes.
     */
    public final int changedFlags;

    public ResetPasswordScreenRestart(String password, Function1 onPasswordChange, String confirmPassword, Function1 onConfirmChange, boolean loading, String error, Function0 onSubmit, Function0 onBack, Modifier modifier, int changedFlags) {
        this.password = password;
        this.onPasswordChange = onPasswordChange;
        this.confirmPassword = confirmPassword;
        this.onConfirmChange = onConfirmChange;
        this.loading = loading;
        this.error = error;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument holds the flags passed to this call and is not read; the stored
        // changedFlags are used instead.
        Composer composer = (Composer) obj;
        // Setting the 1 bit makes LoginScreen treat this as a forced run, so it is not skipped
        // even if password, confirmPassword and the rest match the previous call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LoginScreens.LoginScreen(this.password, this.onPasswordChange, this.confirmPassword, this.onConfirmChange, this.loading, this.error, this.onSubmit, this.onBack, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
