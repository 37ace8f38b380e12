package ranges;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

    public static void textField(String password, Function1 onPasswordChange, String confirmPassword, Function1 onConfirmChange,
            boolean loading, String error, Function0 onSubmit, Function0 onBack, Modifier modifier,
            Composer composer, int changed) {
        login.LoginScreens.LoginScreen(password, (Function1) onPasswordChange, confirmPassword, (Function1) onConfirmChange, loading, error,
                (Function0) onSubmit, (Function0) onBack, (ui.Modifier) modifier, composer, changed);
    }
}
