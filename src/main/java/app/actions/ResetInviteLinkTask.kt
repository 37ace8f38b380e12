/*
 * Performs an invite-link reset as a suspend block that can be launched in a CoroutineScope,
 * reporting through the MutableState holders passed in. run marks loading and clears the last
 * error, asks the server for a new code, merges it into referralFlow, then sets a confirmation
 * message. loadingFlow returns to false in finally on both success and failure.
 */
package app.actions

import androidx.compose.runtime.MutableState
import dev.sollanex.app.MainActivity
import kotlin.coroutines.Continuation
import dev.sollanex.app.data.ConnectionErrorFormatter
import dev.sollanex.app.data.ReferralMeResponse
import kotlinx.coroutines.CoroutineScope

internal class ResetInviteLinkTask(
    private val activity: MainActivity,
    private val loadingFlow: MutableState<Boolean>,
    private val errorFlow: MutableState<String?>,
    private val referralFlow: MutableState<ReferralMeResponse?>,
    private val messageFlow: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes an extra continuation that is ignored and builds the same task as the primary
     * constructor.
     */
    constructor(activity: MainActivity, loadingFlow: MutableState<Boolean>, errorFlow: MutableState<String?>, referralFlow: MutableState<ReferralMeResponse?>, messageFlow: MutableState<String?>, continuation: Continuation<*>?) : this(activity, loadingFlow, errorFlow, referralFlow, messageFlow)

    /** As a launched block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        loadingFlow.value = true
        errorFlow.value = null
        try {
            val refreshed = activity.apiClient.api.referralResetCode().data
            val current = referralFlow.value
            // Patch the known referral with the new code, or load it from the server if none is known yet.
            referralFlow.value = current?.copy(
                referralCode = refreshed.referralCode,
                shareUrl = refreshed.shareUrl
            ) ?: activity.apiClient.api.referralMe().data
            messageFlow.value = "Invite link reset."
        } catch (error: Exception) {
            // Any Exception from either server call ends here, leaving referralFlow and
            // messageFlow as they were before this run.
            errorFlow.value = ConnectionErrorFormatter.INSTANCE.format(error)
        } finally {
            loadingFlow.value = false
        }
    }
}
