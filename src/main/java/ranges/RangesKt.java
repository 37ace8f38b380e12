package ranges;

/**
 * R8-merged class: the reset-password screen under another name (textField, which hands on to
 * LoginScreens.LoginScreen) and Kotlin's Float.coerceAtMost.
 */
public final class RangesKt {
    private RangesKt() {
    }

    public static float coerceAtMost(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    public static void textField(String password, callbacks.Function1 onPasswordChange, String confirmPassword, callbacks.Function1 onConfirmChange,
            boolean loading, String error, callbacks.ActionCallback onSubmit, callbacks.ActionCallback onBack, modifiers.UiModifier modifier,
            runtime.ComposerHandle composer, int changed) {
        login.LoginScreens.LoginScreen(password, (W2.c_2) onPasswordChange, confirmPassword, (W2.c_2) onConfirmChange, loading, error,
                (W2.a_2) onSubmit, (W2.a_2) onBack, (R.p_2) modifier, F.p_2.of(bridge.Compose.real(composer)), changed);
    }
}
