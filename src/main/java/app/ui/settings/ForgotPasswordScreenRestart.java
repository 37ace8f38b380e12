/*
 * Replays one TextEntryScreen call from nine stored values. The constructor captures them, and
 * invoke, given a Composer, passes them back in the same order with the stored flags adjusted.
 * Nothing is checked or copied, so null text or null callbacks reach TextEntryScreen as given.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import forms.FormScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments of one FormScreens.TextEntryScreen call so it can be replayed later with a
 * composer.
 */
public final class ForgotPasswordScreenRestart implements Function2 {
    public final String email;
    public final Function1 onEmailChange;
    public final boolean sending;
    public final boolean sent;
    public final String message;
    public final Function0 onSend;
    public final Function0 onBack;
    public final ui.Modifier modifier;
    /**
     * Set once from the original call and never changed, so every replay starts from the same
     * flags.
     */
    public final int changed;

    /**
     * email and message are both String, and onSend and onBack are both Function0, so swapping
     * either pair here or in invoke still compiles but wires the wrong value.
     */
    public ForgotPasswordScreenRestart(String email, Function1 onEmailChange, boolean sending, boolean sent, String message, Function0 onSend, Function0 onBack, ui.Modifier modifier, int changed) {
        this.email = email;
        this.onEmailChange = onEmailChange;
        this.sending = sending;
        this.sent = sent;
        this.message = message;
        this.onSend = onSend;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used and must be a Composer; obj2 is ignored.
        Composer composer = (Composer) obj;
        // The stored flags are passed with the low bit forced on: changed 0 becomes 1, and 6
        // becomes 7.
        FormScreens.TextEntryScreen(this.email, this.onEmailChange, this.sending, this.sent, this.message, this.onSend, this.onBack, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
