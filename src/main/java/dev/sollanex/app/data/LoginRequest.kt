/*
 * Pairs an email with a password; both are required non-null strings.
 */
package dev.sollanex.app.data

data class LoginRequest(
    val email: String,
    val password: String,
)
