/*
 * Carries a single non-null URL string as an immutable value.
 */
package dev.sollanex.app.data

data class PortalResponse(
    val url: String,
)
