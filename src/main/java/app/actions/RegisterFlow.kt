/*
 * Registers a new account from the invite code, email and password fields, tracking progress in
 * the activity's connecting flag and the outcome in authState. Success clears the password, resets
 * the resend feedback and moves the screen to VerifyEmailPending. Failure stores an ErrorState,
 * and a 409 or 503 ApiException also sets needsEmailVerification. RegisterFlow wraps the call as a
 * block taking a CoroutineScope, which it ignores.
 */
package app.actions

import androidx.compose.runtime.MutableState
import api.ApiException
import errors.userMessage
import dev.sollanex.app.MainActivity
import kotlin.coroutines.Continuation
import dev.sollanex.app.data.RegisterRequest
import app.ui.settings.ErrorState
import app.ui.settings.Idle
import app.ui.settings.Screen
import kotlinx.coroutines.CoroutineScope

suspend fun MainActivity.registerFlow(
    activity: MainActivity,
    inviteCodeState: MutableState<String>,
    emailState: MutableState<String>,
    passwordState: MutableState<String>,
    screenState: MutableState<Screen>
) {
    // Reset first so that a flag left by an earlier attempt comes back only if this attempt also
    // fails with 409 or 503.
    activity.needsEmailVerification = false
    activity.connecting = true
    try {
        // A whitespace-only invite code becomes null rather than an empty string.
        val inviteCode = inviteCodeState.value.trim().ifEmpty { null }
        val body = RegisterRequest(
            email = emailState.value,
            password = passwordState.value,
            inviteCode = inviteCode
        )
        // The returned data is unused; reaching the next line only means the call did not throw.
        activity.apiClient.api.register(body).data
        passwordState.value = ""
        activity.resendMessage.value = null
        activity.resendError.value = null
        screenState.value = Screen.VerifyEmailPending
        activity.authState = Idle
    } catch (e: Exception) {
        val msg = userMessage(e)
        activity.authState = ErrorState("Sign up failed: $msg")
        if (e is ApiException && (e.code == 409 || e.code == 503)) {
            activity.needsEmailVerification = true
        }
    } finally {
        activity.connecting = false
    }
}

/** registerFlow as a launched block (StateAction). */
class RegisterFlow(
    private val activity: MainActivity,
    private val inviteCodeState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val screenState: MutableState<Screen>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.registerFlow(activity, inviteCodeState, emailState, passwordState, screenState)
}
