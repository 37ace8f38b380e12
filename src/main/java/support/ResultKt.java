// R8-merged class: the app's screen container (container, to come with the screens) and Compose
// ui-unit's Int.sp (sp), which hands on to it.
package support;

import androidx.compose.ui.unit.TextUnitKt;

public final class ResultKt {
    private ResultKt() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
