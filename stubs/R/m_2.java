// R8 name of androidx.compose.ui.Modifier.Companion (Compose ui), the empty modifier.
package R;

public class m_2 extends bridge.ModifierRef {
    public static final m_2 a = new m_2();

    protected m_2() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
