// R8 name of androidx.compose.runtime.Composer.Companion (Compose runtime): its Empty marker, which
// every composer name returns for an empty slot.
package F;

public final class l_2 {
    public static final X_2 a = X_2.EMPTY;

    private l_2() {
    }
}
