package app.actions

import android.os.Build
import androidx.compose.runtime.MutableState
import api.ApiException
import dev.sollanex.app.MainActivity
import kotlin.coroutines.Continuation
import dev.sollanex.app.data.ResetPasswordRequest
import errors.userMessage
import app.ui.settings.Loading
import app.ui.settings.Screen
import kotlinx.coroutines.CoroutineScope

internal class ResetPasswordTask(
    private val activity: MainActivity,
    private val token: String,
    private val errorFlow: MutableState<String?>,
    private val passwordFlow: MutableState<String>,
    private val tokenFlow: MutableState<String?>,
    private val screenFlow: MutableState<Screen>
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, token: String, errorFlow: MutableState<String?>, passwordFlow: MutableState<String>, tokenFlow: MutableState<String?>, screenFlow: MutableState<Screen>, continuation: Continuation<*>?) : this(activity, token, errorFlow, passwordFlow, tokenFlow, screenFlow)

    /** As a launched block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.connecting = true
        errorFlow.value = null
        try {
            val data = activity.apiClient.api.resetPassword(
                ResetPasswordRequest(token, passwordFlow.value)
            ).data
            // Any throw from here up to the screen change lands in the catch. The screen then
            // stays unchanged, even if authentication already succeeded.
            activity.apiClient.authenticateAfterSignIn(
                activity.deviceStore,
                Build.MODEL,
                data
            )
            activity.email.value = data.email
            activity.authState = Loading
            activity.loadProfile()
            // The link's token (tokenFlow) is cleared only on full success, so a failed reset
            // can be sent again. Failures from this run go to errorFlow.
            tokenFlow.value = null
            screenFlow.value = Screen.Home
        } catch (error: Exception) {
            // An ApiException whose code is 503 gets a fixed message. Anything else goes through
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
