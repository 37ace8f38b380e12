/*
 * Retries the VPN connection to the region already saved on the activity, and does nothing when no
 * region is set. It clears the reconnect flag and marks the activity as connecting before calling
 * connectVpn. If that throws, it records an error state and clears the connecting flag.
 */
package app.actions

import app.ui.settings.ErrorState
import dev.sollanex.app.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ConnectRetry(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, continuation: Continuation<*>?) : this(activity)

    /** As a launched block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val hasRegion = this.activity.connectedRegion.value.isNotBlank()
        if (!hasRegion) {
            return
        }
        // The flag is cleared before the attempt, so it stays false even when the connect fails.
        this.activity.reconnectNeeded.value = false
        this.activity.connecting = true
        try {
            this.activity.connectVpn(this.activity.connectedRegion.value)
        } catch (e: Exception) {
            val desc = this.activity.describeError(e)
            this.activity.authState = ErrorState("Connect failed: $desc")
            this.activity.connecting = false
        }
    }
}
