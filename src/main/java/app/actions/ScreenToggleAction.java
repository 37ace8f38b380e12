package app.actions;

import F.d0_2;
import app.ui.settings.Screen;

/**
 * state holds a Screen for modes 0 to 5 and a Boolean for the rest. Modes 6, 10 and any unlisted
 * mode flip it, modes 7, 8 and 11 set it false, and mode 9 sets it true.
 */
public final class ScreenToggleAction implements W2.a_2 {

    public final int mode;

    public final d0_2 state;

    public ScreenToggleAction(d0_2 mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Screen.Logs);
                return H2.o_2.a;
            case 1:
                this.state.setValue(Screen.Home);
                return H2.o_2.a;
            case 2:
                this.state.setValue(Screen.Settings);
                return H2.o_2.a;
            case 3:
                this.state.setValue(Screen.Settings);
                return H2.o_2.a;
            case 4:
                this.state.setValue(Screen.Home);
                return H2.o_2.a;
            case 5:
                this.state.setValue(Screen.Settings);
                return H2.o_2.a;
            case 6:
                // Flipping unboxes the current value, so it must already be a non-null Boolean.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return H2.o_2.a;
            case 7:
                this.state.setValue(false);
                return H2.o_2.a;
            case 8:
                this.state.setValue(false);
                return H2.o_2.a;
            case 9:
                this.state.setValue(true);
                return H2.o_2.a;
            case 10:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return H2.o_2.a;
            case 11:
                this.state.setValue(false);
                return H2.o_2.a;
            default:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return H2.o_2.a;
        }
    }
}
