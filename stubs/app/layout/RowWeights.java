// Readable name of the RowScope weight of Compose foundation: filling() is Modifier.weight(1f).
package app.layout;

public final class RowWeights {
    private RowWeights() {
    }

    public static bridge.ModifierRef filling() {
        return q.a0_2.a();
    }
}
