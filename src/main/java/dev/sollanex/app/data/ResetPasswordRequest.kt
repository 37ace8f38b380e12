/*
 * Pairs a token with a password for a password reset request.
 */
package dev.sollanex.app.data

data class ResetPasswordRequest(val token: String, val password: String)
