/*
 * Pairs a status string with retryAfterMs, a Long; neither may be null.
 */
package dev.sollanex.app.data

data class ProvisioningStatusResponse(
    val status: String,
    val retryAfterMs: Long,
)
