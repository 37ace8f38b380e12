package app.actions

import dev.sollanex.app.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike signInFlow, this does not clear the email-verification flag first.
 */
suspend fun MainActivity.googleSignInFlow(activity: MainActivity, inviteCode: String?) {
    activity.signIn("Google sign-in failed") {
        googleTokenExchange(activity, inviteCode)
    }
}

/** googleSignInFlow as a launched block (SignInAction), with the invite code when signing up. */
class GoogleSignInFlow(
    private val activity: MainActivity,
    private val inviteCode: String?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.googleSignInFlow(activity, inviteCode)
}
