/*
 * Holds the user id and email along with the verificationRequired flag.
 */
package dev.sollanex.app.data

data class RegisterPendingResponse(
    val userId: String,
    val email: String,
    val verificationRequired: Boolean
)
