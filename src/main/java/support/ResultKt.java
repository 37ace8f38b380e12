// R8-merged class: the app's screen container (container: the screen background under the name
// the Logs screen calls, x3.d_2.b holds it) and Compose ui-unit's Int.sp (sp), which hands on to it.
package support;

import androidx.compose.ui.unit.TextUnitKt;

public final class ResultKt {
    private ResultKt() {
    }

    public static void container(androidx.compose.ui.Modifier modifier, N.a_2 content, runtime.ComposerHandle composer, int changed) {
        x3.d_2.b(modifier, content, F.p_2.of(bridge.Compose.real(composer)), changed);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
