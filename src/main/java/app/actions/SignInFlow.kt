package app.actions

import androidx.compose.runtime.MutableState
import dev.sollanex.app.MainActivity

suspend fun MainActivity.signInFlow(activity: MainActivity, emailState: MutableState<String>, passwordState: MutableState<String>) {
    // Cleared before the attempt so a verification prompt left by registerFlow doesn't linger.
    activity.setNeedsEmailVerification(false)
    MainActivity.signIn(activity, "Sign in failed") {
        loginCall(activity, emailState, passwordState)
    }
}
