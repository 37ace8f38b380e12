// Plumbing: runs the files' suspend lambdas (N2.j_2 subclasses, whose invoke casts its scope and
// continuation to g3.v_2 and L2.d_2) and the app's Kotlin suspend tasks in real coroutines.
package bridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ScopeRef(val real: CoroutineScope) : g3.v_2, CoroutineScope by real

class ContinuationRef<T>(val real: Continuation<T>) : L2.d_2<T>, Continuation<T> by real

object Coroutines {
    @JvmStatic
    fun scope(scope: CoroutineScope): g3.v_2 = scope as? g3.v_2 ?: ScopeRef(scope)

    /** The block of a LaunchedEffect that runs one of the files' blocks. */
    @JvmStatic
    fun effect(block: Any): suspend CoroutineScope.() -> Unit = { run(block, this) }

    /** A flow collector's action that hands each value to one of the files' suspend lambdas. */
    @JvmStatic
    fun <T> collector(block: Any): suspend (T) -> Unit = { value ->
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            @Suppress("UNCHECKED_CAST")
            (block as Function2<Any?, Any?, Any?>).invoke(value, ContinuationRef(continuation))
        }
    }

    /** Runs a block handed to launch or LaunchedEffect in the scope it is given. */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(block: Any, scope: CoroutineScope) {
        when (block) {
            is N2.j_2 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                (block as Function2<Any?, Any?, Any?>).invoke(scope(scope), ContinuationRef(continuation))
            }
            is Function2<*, *, *> -> (block as suspend CoroutineScope.() -> Unit).invoke(scope)
            else -> (block as suspend () -> Unit).invoke()
        }
    }
}

