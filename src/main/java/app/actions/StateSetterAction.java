/*
 * Writes its argument into targetState unchanged. Modes 0 to 5 expect a String, mode 6 an AuthMode
 * and any other mode a Boolean. Each case checks for null first, so a null argument throws and
 * leaves the state as it was. Modes 0 to 5 run identical code and differ only in the number the
 * caller passes.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import app.ui.settings.AuthMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetterAction implements Function1 {

    /**
     * Selects only the expected argument type; every mode writes to the same targetState.
     */
    public final int mode;
    public final MutableState targetState;

    public StateSetterAction(MutableState mutableState, int i) {
        this.mode = i;
        this.targetState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                // Throws for a null argument, naming the parameter "it", so a null never reaches
                // the state.
                Intrinsics.checkNotNullParameter(str, "it");
                this.targetState.setValue(str);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                this.targetState.setValue(str2);
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                this.targetState.setValue(str3);
                return Unit.INSTANCE;
            case 3:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                this.targetState.setValue(str4);
                return Unit.INSTANCE;
            case 4:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                this.targetState.setValue(str5);
                return Unit.INSTANCE;
            case 5:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                this.targetState.setValue(str6);
                return Unit.INSTANCE;
            case 6:
                // An argument that is not an AuthMode fails this cast with ClassCastException.
                AuthMode authMode = (AuthMode) obj;
                Intrinsics.checkNotNullParameter(authMode, "it");
                this.targetState.setValue(authMode);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).getClass();
                this.targetState.setValue((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
