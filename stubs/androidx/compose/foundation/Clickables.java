// Readable name of androidx.compose.foundation.ClickableKt (Compose foundation): clickable, with the
// compiled default mask; R8 dropped the role, which every caller leaves at its default.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class Clickables {
    private Clickables() {
    }

    @SuppressWarnings("rawtypes")
    public static bridge.ModifierRef clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return bridge.ModifierRef.of((Modifier) bridge.Compose.call(ClickableKt.class, "clickable-XHw0xAI$default",
            modifier, enabled, onClickLabel, null, onClick, defaults, null));
    }
}
