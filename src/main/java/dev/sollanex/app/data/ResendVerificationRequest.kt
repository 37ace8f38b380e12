/*
 * Carries only an email address for a verification resend request.
 */
package dev.sollanex.app.data

data class ResendVerificationRequest(val email: String)
