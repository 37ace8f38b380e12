// R8 name of the Compose runtime's top-level functions (mutableStateOf, Updater.set,
// updateChangedFlags, LaunchedEffect): hands on to them.
package F

import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object d_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> I(value: T, policy: SnapshotMutationPolicy<*>): d0_2<T> =
        d0_2(mutableStateOf(value, policy as SnapshotMutationPolicy<T>) as SnapshotMutableState<T>)
}
