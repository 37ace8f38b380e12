// R8 name of a merged Compose runtime class: the structural equality policy of mutableStateOf.
package F;

public final class X_2 {
    public static final androidx.compose.runtime.SnapshotMutationPolicy<Object> k =
        androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

    private X_2() {
    }
}
