/*
 * Asks the API to resend the verification email for the trimmed address in emailState. The
 * server's reply message is shown through an ErrorState, and needsEmailVerification is cleared on
 * success. Failures show userMessage(e). The connecting flag covers the whole call and is cleared
 * in finally.
 */
package app.actions

import androidx.compose.runtime.MutableState
import app.ui.settings.ErrorState
import errors.userMessage
import dev.sollanex.app.MainActivity
import kotlin.coroutines.Continuation
import dev.sollanex.app.data.ResendVerificationRequest
import kotlinx.coroutines.CoroutineScope

internal class ResendVerificationTask(
    private val activity: MainActivity,
    private val emailState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, emailState: MutableState<String?>, continuation: Continuation<*>?) : this(activity, emailState)

    /** As a launched block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        this.activity.connecting = true
        try {
            // emailState must be non-null here. The !! throws otherwise, and that exception is
            // caught below like an API failure.
            val response = activity.apiClient.api.resendVerification(ResendVerificationRequest(emailState.value!!.trim()))
            activity.authState = ErrorState(response.data.message)
            activity.needsEmailVerification = false
        } catch (e: Exception) {
            activity.authState = ErrorState(userMessage(e))
        } finally {
            activity.connecting = false
        }
    }
}
