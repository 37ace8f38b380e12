/*
 * Opens the billing portal: it asks the API for a portal session with language "en", opens the
 * returned URL with an ACTION_VIEW intent, and reports a blank URL or an exception through
 * profileError, raising ErrorState only when the connection isn't ConnectedState.
 * OpenBillingPortalAction runs the same call as a suspend block taking a CoroutineScope.
 */
package app.actions

import android.content.Intent
import android.net.Uri
import dev.sollanex.app.MainActivity
import dev.sollanex.app.data.PortalRequest
import errors.userMessage
import kotlin.coroutines.Continuation
import app.ui.settings.ConnectedState
import app.ui.settings.ErrorState
import kotlinx.coroutines.CoroutineScope

suspend fun openBillingPortalAction(activity: MainActivity) {
    activity.connecting = true
    activity.profileError = null
    try {
        val url = activity.apiClient.api.createPortalSession(PortalRequest("en")).data.url
        if (url.isBlank()) {
            activity.profileError = "Billing portal did not return a URL."
            // The error screen is raised only when the connection is not ConnectedState; otherwise
            // only the profile error is set.
            if (activity.authState !is ConnectedState) {
                activity.authState = ErrorState(activity.profileError!!)
            }
            return
        }
        // The pending flag is set only after a non-blank URL, so the blank-URL return leaves it
        // unchanged.
        activity.profileRefreshPending = true
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        val message = userMessage(e)
        activity.profileError = message
        if (activity.authState !is ConnectedState) {
            activity.authState = ErrorState(message)
        }
    } finally {
        // Runs in finally, so connecting drops back to false after success, after the blank-URL
        // return and after a caught exception.
        activity.connecting = false
    }
}

/** openBillingPortalAction as a launched block (ActivityAction mode 6, "Manage billing"). */
class OpenBillingPortalAction(
    private val activity: MainActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = openBillingPortalAction(activity)
}
