/*
 * Sends a resend-verification request for the address in emailState. It puts the server's message
 * in resendMessage or a user-facing error in resendError, and holds connecting up for the whole
 * call. ActivityStateAction launches it as a coroutine block, and the second constructor drops
 * that call's trailing null continuation.
 */
package app.actions

import androidx.compose.runtime.MutableState
import dev.sollanex.app.MainActivity
import kotlin.coroutines.Continuation
import dev.sollanex.app.data.ResendVerificationRequest
import errors.userMessage
import kotlinx.coroutines.CoroutineScope

internal class CheckEmailResendTask(
    private val activity: MainActivity,
    private val emailState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, emailState: MutableState<String>, continuation: Continuation<*>?) : this(activity, emailState)

    /** As a launched block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.connecting = true
        // resendError carries this task's error text. It is cleared before the call and refilled
        // only in the catch.
        activity.resendError.value = null
        try {
            // The address is trimmed first, so spaces typed around it in the field are not sent.
            val data = activity.apiClient.api.resendVerification(
                ResendVerificationRequest(emailState.value.trim())
            ).data
            activity.resendMessage.value = data.message
        } catch (error: Exception) {
            activity.resendError.value = userMessage(error)
        } finally {
            activity.connecting = false
        }
    }
}
