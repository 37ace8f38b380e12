// R8 name of a merged Compose runtime class: the structural equality policy of mutableStateOf,
// and the type of the empty-slot marker F.l_2.a (Composer.Empty).
package F;

public final class X_2 extends runtime.EmptyMarker {
    public static final androidx.compose.runtime.SnapshotMutationPolicy<Object> k =
        androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

    static final X_2 EMPTY = new X_2();

    private X_2() {
    }
}
