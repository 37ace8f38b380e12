// Plumbing: runs the files' suspend lambdas (SuspendLambda subclasses written in Java) and the app's
// Kotlin suspend tasks in real coroutines.
package bridge

import kotlinx.coroutines.CoroutineScope

object Coroutines {
    /** The block of a LaunchedEffect that runs one of the files' blocks. */
    @JvmStatic
    fun effect(block: Any): suspend CoroutineScope.() -> Unit = { run(block, this) }

    /** Runs a block handed to launch or LaunchedEffect in the scope it is given. */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(block: Any, scope: CoroutineScope) {
        when (block) {
            is Function2<*, *, *> -> (block as suspend CoroutineScope.() -> Unit).invoke(scope)
            else -> (block as suspend () -> Unit).invoke()
        }
    }
}
