package app.actions

import dev.sollanex.app.MainActivity

/**
 * Unlike signInFlow, this does not clear the email-verification flag first.
 */
suspend fun MainActivity.googleSignInFlow(activity: MainActivity, redirectUri: String) {
    MainActivity.signIn(activity, "Google sign-in failed") {
        googleTokenExchange(activity, redirectUri)
    }
}
