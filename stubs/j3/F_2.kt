// R8 name of kotlinx.coroutines.flow.StateFlowImpl (kotlinx-coroutines), the MutableStateFlow that
// MutableStateFlow() makes: the real flow (of wraps it); i is updateState, which sets the value when
// the expected state is null or the current one.
package j3

import kotlinx.coroutines.flow.MutableStateFlow

class F_2<T>(private val real: MutableStateFlow<T>) : MutableStateFlow<T> by real {
    fun i(expectedState: T?, newState: T): Boolean =
        if (expectedState == null) { real.value = newState; true } else real.compareAndSet(expectedState, newState)

    companion object {
        @JvmStatic
        fun <T> of(flow: MutableStateFlow<T>): F_2<T> = flow as? F_2<T> ?: F_2(flow)
    }
}
