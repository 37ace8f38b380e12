/*
 * Suspends while collecting all interactions, passing each to a ScrollRestoreTask created with
 * argument 1.
 */
package app.coroutine

import androidx.compose.foundation.interaction.InteractionSource

class ScrollRestorer(
    private val store: InteractionSource,
    private val source: ScrollSource,
) {
    suspend fun run() {
        store.interactions.collect(
            ScrollRestoreTask(source, 1),
        )
    }
}
