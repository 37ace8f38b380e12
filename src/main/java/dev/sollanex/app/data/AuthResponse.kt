/*
 * An immutable value holding two tokens, an expiry count, and a user id and email.
 */
package dev.sollanex.app.data

data class AuthResponse(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Int,
    val userId: String,
    val email: String
)
