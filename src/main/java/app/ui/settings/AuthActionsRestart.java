/*
 * Holds the eleven arguments and the two change-flag words of one AuthComponents.AuthActions call,
 * and invoke repeats that call with a supplied Composer. The mode, the five state booleans and the
 * five callbacks are passed through in their stored order. The two flag words are updated
 * separately and follow the composer as the last two arguments.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import components.AuthComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthActionsRestart implements Function2 {
    public final AuthMode mode;
    public final boolean signedIn;
    public final boolean planActive;
    public final boolean submitting;
    public final boolean submitEnabled;
    public final boolean secondaryVisible;
    public final Function0 onSignIn;
    public final Function0 onRegister;
    public final Function0 onResendVerification;
    public final Function0 onConnect;
    public final Function0 onDisconnect;
    /**
     * First flag word, kept unchanged here. invoke sets bit 0 only on a local copy, so repeated
     * invokes never add up changes.
     */
    public final int changed;
    /**
     * Second flag word. Because it never has bit 0 set, a stored value of 0 reaches
     * updateChangedFlags as 0.
     */
    public final int changed1;

    public AuthActionsRestart(AuthMode mode, boolean signedIn, boolean planActive, boolean submitting, boolean submitEnabled, boolean secondaryVisible, Function0 onSignIn, Function0 onRegister, Function0 onResendVerification, Function0 onConnect, Function0 onDisconnect, int changed, int changed1) {
        this.mode = mode;
        this.signedIn = signedIn;
        this.planActive = planActive;
        this.submitting = submitting;
        this.submitEnabled = submitEnabled;
        this.secondaryVisible = secondaryVisible;
        this.onSignIn = onSignIn;
        this.onRegister = onRegister;
        this.onResendVerification = onResendVerification;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The composer is cast without a null check. changedObj must be an Integer, or the
        // unboxing cast on the next line throws.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Only the first flag word gets bit 0 set. changed1 goes to updateChangedFlags as stored. The
        // changedObj argument is unboxed and then ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The argument order must match the AuthActions signature exactly: the eleven values, then
        // the composer, then the two updated flag words.
        AuthComponents.AuthActions(this.mode, this.signedIn, this.planActive, this.submitting, this.submitEnabled, this.secondaryVisible, this.onSignIn, this.onRegister, this.onResendVerification, this.onConnect, this.onDisconnect, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
