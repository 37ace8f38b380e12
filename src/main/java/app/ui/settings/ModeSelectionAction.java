package app.ui.settings;

/**
 * An action with no arguments that forwards a fixed value to callback. classId 0 gives SignIn and
 * classId 1 gives SignUp.
 */
public final class ModeSelectionAction implements W2.a_2 {
    // Selects which value this instance passes to the callback.
    public final int classId;
    public final W2.c_2 callback;

    public ModeSelectionAction(int classId, W2.c_2 callback) {
        this.classId = classId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                {
                    AuthMode authMode = AuthMode.SignIn;
                    this.callback.invoke(authMode);
                    return H2.o_2.a;
                }
            case 1:
                {
                    AuthMode authMode = AuthMode.SignUp;
                    this.callback.invoke(authMode);
                    return H2.o_2.a;
                }
            // Any other classId passes the String "auto" rather than an AuthMode, so callback gets
            // a different type here.
            default:
                {
                    this.callback.invoke("auto");
                    return H2.o_2.a;
                }
        }
    }
}
