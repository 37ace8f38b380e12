/*
 * Suspends while collecting all interactions, passing each to a ScrollRestoreTask created with
 * argument 0.
 */
package app.coroutine

import androidx.compose.foundation.interaction.InteractionSource

class ImmediateRefresher(
    private val store: InteractionSource,
    private val source: ScrollSource,
) {
    suspend fun run() {
        store.interactions.collect(
            ScrollRestoreTask(source, 0),
        )
    }
}
