/*
 * Immutable holder for one non-null email string, with data-class equality.
 */
package dev.sollanex.app.data

data class ForgotPasswordRequest(
    val email: String,
)
