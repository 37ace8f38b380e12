/*
 * Runs one of three click handlers selected by mode. Modes 0 and 1 come from the four-argument
 * constructor. They clear two states and switch a third to InviteEarn or Home. Mode 2 comes from
 * the three-argument constructor: it passes the chosen locale's id to a callback and then sets
 * flagState to false.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import app.ui.settings.Screen;
import dev.sollanex.app.vpn.LocaleProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocaleSelectedAction implements Function0 {

    /**
     * A MutableState in modes 0 and 1 but a Function1 in mode 2, as is target (MutableState or
     * LocaleProfile); invoke casts by mode, so the constructor used must match the mode.
     */
    public final Object state;
    public final MutableState flagState;
    public final Object target;
    public final int mode;

    public LocaleSelectedAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.mode = i;
        this.flagState = mutableState;
        this.state = mutableState2;
        this.target = mutableState3;
    }

    public LocaleSelectedAction(
        Function1 onLocaleSelected,
        LocaleProfile locale,
        MutableState mutableState2)
    {
        this.mode = 2;
        this.state = onLocaleSelected;
        this.target = locale;
        this.flagState = mutableState2;
    }

    @Override
    public final Object invoke()
    {
        switch (this.mode)
        {
            case 0:
                this.flagState.setValue(null);
                ((MutableState) this.state).setValue(null);
                ((MutableState) this.target).setValue(Screen.InviteEarn);
                return Unit.INSTANCE;
            case 1:
                this.flagState.setValue(null);
                ((MutableState) this.state).setValue(null);
                ((MutableState) this.target).setValue(Screen.Home);
                return Unit.INSTANCE;
            default:
                LocaleProfile locale = (LocaleProfile) this.target;

                ((Function1) this.state).invoke(locale.getId());

                // Runs only after the callback returns, so if the callback throws, the flag keeps
                // its old value.
                this.flagState.setValue(false);

                return Unit.INSTANCE;
        }
    }
}
