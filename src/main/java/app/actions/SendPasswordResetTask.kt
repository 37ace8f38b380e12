/*
 * Asks the server to send a password-reset email for one address while the activity's connecting
 * flag is raised, reporting success or a user-facing error through two MutableState holders.
 */
package app.actions

import androidx.compose.runtime.MutableState
import dev.sollanex.app.MainActivity
import dev.sollanex.app.data.ForgotPasswordRequest
import errors.userMessage
import api.ApiException

internal class SendPasswordResetTask(
    private val activity: MainActivity,
    private val email: String,
    private val errorFlow: MutableState<in String?>,
    private val successFlow: MutableState<in Boolean?>
) {
    suspend fun run() {
        activity.connecting = true
        errorFlow.value = null
        try {
            activity.apiClient.api.forgotPassword(ForgotPasswordRequest(email))
            // successFlow is only ever set to true here; a failure leaves it untouched, so a value
            // from an earlier run stays.
            successFlow.value = true
        } catch (error: Exception) {
            // An ApiException whose code is 503 gets a fixed message. Every other failure is passed to
            // userMessage.
            errorFlow.value = if (error is ApiException && error.code == 503) {
                "Password reset is not available."
            } else {
                userMessage(error)
            }
        } finally {
            activity.connecting = false
        }
    }
}
