/*
 * Fetches a Google ID token, then sends it with the optional invite code to the API's oauth call
 * as provider google, returning the response data.
 */
package app.actions

import app.googleid.GoogleIdTokenFetcher
import dev.sollanex.app.MainActivity
import dev.sollanex.app.data.OAuthRequest

suspend fun MainActivity.googleTokenExchange(activity: MainActivity, inviteCode: String?) = GoogleIdTokenFetcher.fetchGoogleIdToken(activity).let { idToken ->
    activity.apiClient.api.oauth(
        OAuthRequest(
            provider = "google",
            idToken = idToken,
            inviteCode = inviteCode
        )
    ).data
}
