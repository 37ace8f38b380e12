// R8-merged class: the app's screen container (container: the screen background under the name
// the Logs screen calls, x3.d_2.b holds it) and Compose ui-unit's Int.sp (sp), which hands on to it.
package support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

public final class ResultKt {
    private ResultKt() {
    }

    public static void container(androidx.compose.ui.Modifier modifier, lambda.ComposableLambdaImpl content, Composer composer, int changed) {
        x3.d_2.b(modifier, content, composer, changed);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
