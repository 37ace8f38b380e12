// Readable name of a merged class of foundation-layout's window-insets padding lambdas (Compose
// foundation), the factories of their composed modifiers. The files make one, (3, 3), around a form
// of text fields: the keyboard's insets, imePadding.
package layout;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ImePadding implements Function3<Modifier, Composer, Integer, Modifier> {
    public ImePadding(int kind, int arity) {
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }
}
