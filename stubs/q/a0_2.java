// R8 name of androidx.compose.foundation.layout.RowScope (Compose foundation): the files' lambdas receive it wrapped (bridge.Scopes).
// a() is the Modifier.weight(1f) of a row.
package q;

public interface a0_2 extends androidx.compose.foundation.layout.RowScope {
    static bridge.ModifierRef a() {
        return bridge.ModifierRef.of(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true));
    }
}
