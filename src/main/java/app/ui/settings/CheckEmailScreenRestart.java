/*
 * Replays one FormScreens.DetailsScreen call. The constructor captures its eight arguments in
 * final fields, and invoke, given a composer, passes them back unchanged along with the stored
 * change flags.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import forms.FormScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments of one FormScreens.DetailsScreen call so it can be replayed later with a composer.
 */
public final class CheckEmailScreenRestart implements Function2 {
    public final String email;
    public final boolean sending;
    public final String message;
    public final String error;
    public final Function0 onResend;
    public final Function0 onBack;
    public final ui.Modifier modifier;
    public final int changed;

    public CheckEmailScreenRestart(String email, boolean sending, String message, String error, Function0 onResend, Function0 onBack, ui.Modifier modifier, int changed) {
        this.email = email;
        this.sending = sending;
        this.message = message;
        this.error = error;
        this.onResend = onResend;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used. The second argument holds the flags for this call and
        // is ignored; the stored changed value is used in its place.
        Composer composer = (Composer) obj;
        // ORing 1 into changed sets the force bit before updateChangedFlags, so this replay is not
        // skipped even when every captured argument matches the last run.
        FormScreens.DetailsScreen(this.email, this.sending, this.message, this.error, this.onResend, this.onBack, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
