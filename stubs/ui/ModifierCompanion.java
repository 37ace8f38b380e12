// Readable name of androidx.compose.ui.Modifier.Companion (Compose ui), the empty modifier.
package ui;

public final class ModifierCompanion extends bridge.ModifierRef {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
