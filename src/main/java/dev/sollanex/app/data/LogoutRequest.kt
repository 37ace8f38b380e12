/*
 * Wraps one non-null refresh token string as an immutable value.
 */
package dev.sollanex.app.data

data class LogoutRequest(
    val refreshToken: String,
)
