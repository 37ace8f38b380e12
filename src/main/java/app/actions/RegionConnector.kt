/*
 * Connects to the activity's saved region, but only if that region's code appears in the loaded
 * region list. Otherwise it sets an error state and returns. Before connecting it marks the
 * activity as connecting and shows Loading. A thrown exception becomes an error state with the
 * connecting flag cleared.
 */
package app.actions

import app.ui.settings.ConnectedState
import app.ui.settings.ErrorState
import app.ui.settings.Loading
import dev.sollanex.app.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RegionConnector(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, continuation: Continuation<*>?) : this(activity)

    /** As a launched block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A blank saved region counts as none chosen.
        val hasRegion = this.activity.connectedRegion.value.isNotBlank()
        // The list is not searched when the saved region is blank, so a blank code can never match
        // an entry.
        val regionExists = hasRegion &&
            this.activity.regions.value.any { it.code == this.activity.connectedRegion.value }

        if (!regionExists) {
            this.activity.authState = ErrorState("No region available. Check your connection and try again.")
            return
        }

        this.activity.connecting = true
        // An existing ConnectedState is left in place rather than replaced by Loading.
        if (this.activity.authState !is ConnectedState) {
            this.activity.authState = Loading
        }
        try {
            this.activity.reconnectNeeded.value = false
            this.activity.connectVpn(this.activity.connectedRegion.value)
        } catch (e: Exception) {
            val desc = this.activity.describeError(e)
            this.activity.authState = ErrorState("Connect failed: $desc")
            this.activity.connecting = false
        }
    }
}
