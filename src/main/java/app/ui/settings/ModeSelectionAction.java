package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


/**
 * An action with no arguments that forwards a fixed value to callback. kind 0 gives SignIn and
 * kind 1 gives SignUp.
 */
public final class ModeSelectionAction implements Function0 {
    // Selects which value this instance passes to the callback.
    public final int kind;
    public final Function1 callback;

    public ModeSelectionAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    AuthMode authMode = AuthMode.SignIn;
                    this.callback.invoke(authMode);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AuthMode authMode = AuthMode.SignUp;
                    this.callback.invoke(authMode);
                    return Unit.INSTANCE;
                }
            // Any other kind passes the String "auto" rather than an AuthMode, so callback gets
            // a different type here.
            default:
                {
                    this.callback.invoke("auto");
                    return Unit.INSTANCE;
                }
        }
    }
}
