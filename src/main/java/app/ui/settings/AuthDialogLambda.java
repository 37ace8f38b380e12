package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import components.AuthComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one RegistrationDialog call so that invoke can repeat the same call with
 * the same values.
 */
public final class AuthDialogLambda implements Function2 {
    public final boolean visible;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean canProceed;
    public final int changed;

    public AuthDialogLambda(boolean visible, Function0 onConfirm, Function0 onDismiss, boolean canProceed, int changed) {
        this.visible = visible;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.canProceed = canProceed;
        this.changed = changed;
    }

    // Restarts the composable with updated change flags.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming changedObj is unboxed but never used. Only the stored flags, with bit 0
        // set, reach updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AuthComponents.RegistrationDialog(this.visible, this.onConfirm, this.onDismiss, this.canProceed, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
