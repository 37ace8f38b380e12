// Readable name of androidx.compose.ui.Modifier.Companion (Compose ui): see R.m_2.
package ui;

public final class ModifierCompanion extends R.m_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
