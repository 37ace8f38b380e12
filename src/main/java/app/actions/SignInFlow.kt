/*
 * Signs in with email and password by running loginCall inside the activity's signIn helper under
 * the label "Sign in failed". SignInFlow wraps this as a block that ignores its scope.
 */
package app.actions

import androidx.compose.runtime.MutableState
import dev.sollanex.app.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MainActivity.signInFlow(activity: MainActivity, emailState: MutableState<String>, passwordState: MutableState<String>) {
    // Cleared before each attempt so a stale flag from an earlier attempt does not carry over.
    activity.needsEmailVerification = false
    activity.signIn("Sign in failed") {
        loginCall(activity, emailState, passwordState)
    }
}

/** signInFlow as a launched block (SignInAction). */
class SignInFlow(
    private val activity: MainActivity,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.signInFlow(activity, emailState, passwordState)
}
