// R8 name of the Compose runtime's mutableStateOf: hands on to it.
package F;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

public final class d_2 {
    private d_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> d0_2<T> I(T value, SnapshotMutationPolicy<?> policy) {
        return new d0_2<>((SnapshotMutableState<T>) SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<T>) policy));
    }
}
