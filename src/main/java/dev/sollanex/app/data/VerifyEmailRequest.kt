/*
 * Wraps a single token string as a request payload.
 */
package dev.sollanex.app.data

data class VerifyEmailRequest(val token: String)
