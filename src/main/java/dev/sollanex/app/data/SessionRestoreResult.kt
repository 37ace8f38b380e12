/*
 * Three possible outcomes of restoring a session; only a restored session carries an email.
 */
package dev.sollanex.app.data

sealed class SessionRestoreResult {
    data class Restored(val email: String) : SessionRestoreResult()
    data object Expired : SessionRestoreResult()
    data object NotSignedIn : SessionRestoreResult()
}
