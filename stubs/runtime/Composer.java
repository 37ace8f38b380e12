// Readable name of androidx.compose.runtime.Composer's companion (Compose runtime): its Empty
// marker, which every composer name returns for an empty slot.
package runtime;

public final class Composer {
    public static final Object Empty = F.l_2.a;

    private Composer() {
    }
}
