/*
 * Holds provider and ID token strings; inviteCode defaults to null when omitted.
 */
package dev.sollanex.app.data

data class OAuthRequest(
    val provider: String,
    val idToken: String,
    val inviteCode: String? = null,
)
