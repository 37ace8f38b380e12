package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/**
 * R8 merged these of the app's own code (the Settings icon, the error text of a failed call) with
 * Compose's rememberSaveable into one class.
 */
public final class c_2 {
    /** The Settings icon, built and cached by ComposableLambdas. */
    public static ui.ImageVector a_3;

    private c_2() {
    }

    /** rememberSaveable(inputs, saver, init), with the files' changed and default flags. */
    @SuppressWarnings("unchecked")
    public static Object M(Object[] inputs, Object saver, Function0<Object> init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, null, init, composer, changed, defaults);
    }

    /** The message shown for a failed call. */
    public static String w(Exception e) {
        return errors.UserMessageKt.userMessage(e);
    }
}
