/*
 * Writes a fixed value into one MutableState when invoked, with the value chosen by mode. Modes 0
 * to 5 navigate by setting a Screen: Logs, Home or Settings. Modes 6 and 10 and any value outside
 * 0 to 11 toggle a Boolean state. Modes 7, 8 and 11 set it false, and mode 9 sets it true.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import app.ui.settings.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenToggleAction implements Function0 {

    public final int mode;

    /**
     * Its value type depends on mode: a Screen for modes 0 to 5 and a Boolean for the rest.
     */
    public final MutableState state;

    public ScreenToggleAction(MutableState mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Screen.Logs);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Screen.Home);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Screen.Settings);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Screen.Settings);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Screen.Home);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Screen.Settings);
                return Unit.INSTANCE;
            case 6:
                // Reads the current value and writes its negation, so true becomes false. A null
                // or non-Boolean value throws when cast or unboxed.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(false);
                return Unit.INSTANCE;
            default:
                // Every mode not listed above toggles, so a negative or too-large mode behaves
                // like modes 6 and 10.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
