// R8 name of the holder of DefaultFillType (Compose ui-graphics vectors): a is PathFillType.NonZero,
// whose value is 0.
package e0;

public final class y_2 {
    public static final int a = 0;

    private y_2() {
    }
}
