// Readable name of androidx.compose.foundation.text.KeyboardOptions (Compose foundation): the real options
// (real), made by KeyboardOptions' default-arguments constructor from the keyboard type and the
// default mask the files give.
package text;

import androidx.compose.ui.text.input.PlatformImeOptions;
import androidx.compose.ui.text.intl.LocaleList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyboardOptions {
    public final androidx.compose.foundation.text.KeyboardOptions real;

    public KeyboardOptions(int keyboardType, int defaults) {
        try {
            real = androidx.compose.foundation.text.KeyboardOptions.class.getConstructor(int.class, Boolean.class, int.class, int.class, PlatformImeOptions.class,
                    Boolean.class, LocaleList.class, int.class, DefaultConstructorMarker.class)
                .newInstance(0, null, keyboardType, 0, null, null, null, defaults, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
