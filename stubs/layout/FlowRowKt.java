// Readable name of androidx.compose.foundation.layout.FlowLayoutKt (Compose foundation): FlowRow. Every
// caller leaves modifier, maxItemsInEachRow, maxLines and overflow at their defaults, so R8 dropped
// the default mask; it is given back here (57).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class FlowRowKt {
    private static final int DEFAULTS = 0b111001;

    private FlowRowKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, int maxItemsInEachRow,
            int maxLines, FlowRowOverflow overflow, Function3 content, Composer composer, int changed) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, maxItemsInEachRow, maxLines, overflow, content, composer, changed, DEFAULTS);
    }
}
