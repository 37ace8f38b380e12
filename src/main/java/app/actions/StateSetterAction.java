package app.actions;

import F.d0_2;
import app.ui.settings.AuthMode;

/**
 * Writes the argument into targetState. Modes 0 to 5 behave the same and take a String, mode 6
 * takes an AuthMode, and every other mode takes a Boolean.
 */
public final class StateSetterAction implements W2.c_2 {

    public final int mode;
    public final d0_2 targetState;

    public StateSetterAction(d0_2 mutableState, int i) {
        this.mode = i;
        this.targetState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts throw ClassCastException when the argument type does not match the mode.
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                X2.j_2.e(str, "it");
                this.targetState.setValue(str);
                return H2.o_2.a;
            case 1:
                String str2 = (String) obj;
                X2.j_2.e(str2, "it");
                this.targetState.setValue(str2);
                return H2.o_2.a;
            case 2:
                String str3 = (String) obj;
                X2.j_2.e(str3, "it");
                this.targetState.setValue(str3);
                return H2.o_2.a;
            case 3:
                String str4 = (String) obj;
                X2.j_2.e(str4, "it");
                this.targetState.setValue(str4);
                return H2.o_2.a;
            case 4:
                String str5 = (String) obj;
                X2.j_2.e(str5, "it");
                this.targetState.setValue(str5);
                return H2.o_2.a;
            case 5:
                String str6 = (String) obj;
                X2.j_2.e(str6, "it");
                this.targetState.setValue(str6);
                return H2.o_2.a;
            case 6:
                AuthMode authMode = (AuthMode) obj;
                X2.j_2.e(authMode, "it");
                this.targetState.setValue(authMode);
                return H2.o_2.a;
            default:
                ((Boolean) obj).getClass();
                this.targetState.setValue((Boolean) obj);
                return H2.o_2.a;
        }
    }
}
