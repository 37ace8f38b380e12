// R8 name of androidx.compose.runtime.MutableState (Compose runtime): every state the files make or
// read is one of these, handing on to a real snapshot state, so it is also the real MutableState.
package F

import androidx.compose.runtime.snapshots.SnapshotMutableState

class d0_2<T>(@JvmField val state: SnapshotMutableState<T>) :
    SnapshotMutableState<T> by state, X0_2<T>, k0_2<T>, runtime.MutableState<T> {
    override fun equals(other: Any?): Boolean = other is d0_2<*> && other.state === state

    override fun hashCode(): Int = System.identityHashCode(state)

    override fun toString(): String = "MutableState(value=${state.value})"
}
