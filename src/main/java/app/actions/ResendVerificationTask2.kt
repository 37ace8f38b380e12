package app.actions

import androidx.compose.runtime.MutableState
import dev.sollanex.app.MainActivity
import kotlin.coroutines.Continuation
import dev.sollanex.app.data.ResendVerificationRequest
import errors.userMessage
import kotlinx.coroutines.CoroutineScope

internal class ResendVerificationTask2(
    private val activity: MainActivity,
    private val emailFlow: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, emailFlow: MutableState<String>, continuation: Continuation<*>?) : this(activity, emailFlow)

    /** As a launched block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.connecting = true
        // resendError carries this task's error text. It is cleared before the call and refilled
        // only in the catch.
        activity.resendError.value = null
        try {
            val data = activity.apiClient.api.resendVerification(
                ResendVerificationRequest(emailFlow.value.trim())
            ).data
            activity.resendMessage.value = data.message
        } catch (error: Exception) {
            activity.resendError.value = userMessage(error)
        } finally {
            activity.connecting = false
        }
    }
}
