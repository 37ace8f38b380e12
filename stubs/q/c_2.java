// R8 name of androidx.compose.foundation.layout.SpacerKt (Compose foundation): Spacer.
package q;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {
    }

    public static void a(F.p_2 composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.c, 0);
    }
}
