// R8 name of androidx.lifecycle.LifecycleOwnerKt (lifecycle-runtime): lifecycleScope.
package androidx.lifecycle

object J_2 {
    @JvmStatic
    fun g(owner: LifecycleOwner): g3.v_2 = bridge.Coroutines.scope(owner.lifecycleScope)
}
