// Readable name of androidx.compose.ui.semantics.SemanticsModifierKt (Compose ui): semantics.
package semantics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static bridge.ModifierRef semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return bridge.ModifierRef.of(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, properties));
    }
}
