// R8 name of androidx.compose.runtime.CompositionLocalMap (Compose runtime).
package F;

public final class o0_2 extends runtime.CompositionLocalMap {
    public o0_2(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
