/*
 * Gets a Google ID token through Credential Manager with the Sign in with Google option and
 * returns the token string to the caller. The three failures that mean no account was offered are
 * rethrown as SignInUnavailableException. Other Credential Manager errors pass through unchanged.
 * A returned credential of any other kind fails with IllegalStateException.
 */
package app.googleid

import android.app.Activity
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import dev.sollanex.app.R

/** Asks the device's Credential Manager for a Google ID token, for the backend's OAuth sign-in. */
object GoogleIdTokenFetcher {
    suspend fun fetchGoogleIdToken(activity: Activity): String {
        // The token is issued for the backend's web client ID, which the server checks it against.
        val option = GetSignInWithGoogleOption.Builder(activity.getString(R.string.google_server_client_id)).build()
        val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
        val credential = try {
            // getCredential suspends while the system sign-in sheet is shown, and it needs the
            // activity to show that sheet.
            CredentialManager.create(activity).getCredential(activity, request).credential
        } catch (e: GetCredentialCancellationException) {
            throw SignInUnavailableException(e)
        } catch (e: NoCredentialException) {
            throw SignInUnavailableException(e)
        } catch (e: GetCredentialProviderConfigurationException) {
            throw SignInUnavailableException(e)
        }
        if (credential !is CustomCredential || credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            throw IllegalStateException("Google sign-in returned an unexpected credential.")
        }
        // createFrom reads the token out of the credential's data bundle, which is why only the
        // Google ID token type is accepted above.
        return GoogleIdTokenCredential.createFrom(credential.data).idToken
    }
}
