/*
 * Confirms an email address with a verification code and signs the user in, as a suspend block
 * that can be launched in a CoroutineScope. run raises the activity's connecting flag, exchanges
 * the code for sign-in data, and passes that data with deviceStore and the device model to
 * authenticateAfterSignIn. It then starts a profile load and moves screenFlow to Home, and
 * connecting is cleared in finally.
 */
package app.actions

import android.os.Build
import androidx.compose.runtime.MutableState
import dev.sollanex.app.MainActivity
import kotlin.coroutines.Continuation
import dev.sollanex.app.data.VerifyEmailRequest
import errors.userMessage
import app.ui.settings.Screen
import app.ui.settings.Loading
import kotlinx.coroutines.CoroutineScope

internal class VerifyEmailTask(
    private val activity: MainActivity,
    private val code: String,
    private val screenFlow: MutableState<Screen>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is unused; this delegates to the primary constructor.
     */
    constructor(activity: MainActivity, code: String, screenFlow: MutableState<Screen>, continuation: Continuation<*>?) : this(activity, code, screenFlow)

    /** As a launched block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.connecting = true
        // Failures here are reported through verifyEmailError, which is cleared at the start. verifyEmailToken is
        // cleared only after sign-in succeeds.
        activity.verifyEmailError.value = null
        try {
            val data = activity.apiClient.api.verifyEmail(VerifyEmailRequest(code)).data
            activity.apiClient.authenticateAfterSignIn(
                activity.deviceStore,
                Build.MODEL,
                data
            )
            activity.email.value = data.email
            activity.authState = Loading
            activity.loadProfile()
            activity.verifyEmailToken.value = null
            // screenFlow switches to Home only if every earlier step returned without throwing;
            // otherwise the screen stays where it was and the error is shown instead.
            screenFlow.value = Screen.Home
        } catch (error: Exception) {
            activity.verifyEmailError.value = userMessage(error)
        } finally {
            activity.connecting = false
        }
    }
}
