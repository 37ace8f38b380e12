package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import components.AuthComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every AuthActions argument, including two separate flag words, so that invoke can repeat
 * the call unchanged.
 */
public final class AuthFormLambda implements Function2 {
    public final AuthMode mode;
    public final boolean signedIn;
    public final boolean deviceRegistered;
    public final boolean submitting;
    public final boolean submitEnabled;
    public final boolean secondaryVisible;
    public final Function0 onSubmit;
    public final Function0 onSignOut;
    public final Function0 onRegisterDevice;
    public final Function0 onRetry;
    public final Function0 onContinue;
    public final int changed;
    public final int changed1;

    public AuthFormLambda(AuthMode mode, boolean signedIn, boolean deviceRegistered, boolean submitting, boolean submitEnabled, boolean secondaryVisible, Function0 onSubmit, Function0 onSignOut, Function0 onRegisterDevice, Function0 onRetry, Function0 onContinue, int changed, int changed1) {
        this.mode = mode;
        this.signedIn = signedIn;
        this.deviceRegistered = deviceRegistered;
        this.submitting = submitting;
        this.submitEnabled = submitEnabled;
        this.secondaryVisible = secondaryVisible;
        this.onSubmit = onSubmit;
        this.onSignOut = onSignOut;
        this.onRegisterDevice = onRegisterDevice;
        this.onRetry = onRetry;
        this.onContinue = onContinue;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Only the first flag word gets bit 0 set. changed1 goes to updateChangedFlags as stored. The
        // changedObj argument is unboxed and then ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The two flag words keep their positions after the composer. Swapping them would pair the
        // flags with the wrong parameters.
        AuthComponents.AuthActions(this.mode, this.signedIn, this.deviceRegistered, this.submitting, this.submitEnabled, this.secondaryVisible, this.onSubmit, this.onSignOut, this.onRegisterDevice, this.onRetry, this.onContinue, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
