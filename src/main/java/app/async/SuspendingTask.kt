/*
 * Awaits the source task inside a coroutine, and however the wait ends it removes the handler from
 * the observer's callbacks before invalidating the observer.
 */
package app.async

import callback.AsyncCallback
import kotlinx.coroutines.CoroutineScope
import node.NodeOps

class SuspendingTask(
    val source: AsyncTask,
    val observer: TaskObserver,
    val handler: AsyncCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            source.await()
        } finally {
            observer.callbacks.remove(handler)
            NodeOps.invalidate(observer)
        }
    }
}
