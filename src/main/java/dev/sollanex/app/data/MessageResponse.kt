/*
 * Wraps one non-null message string as an immutable value.
 */
package dev.sollanex.app.data

data class MessageResponse(
    val message: String,
)
