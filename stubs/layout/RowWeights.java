// Readable name of the RowScope weight of Compose foundation: filling() is Modifier.weight(1f).
package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowWeights {
    private RowWeights() {
    }

    public static bridge.ModifierRef filling() {
        return bridge.ModifierRef.of(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true));
    }
}
