/*
 * Carries a single non-null locale string as an immutable value.
 */
package dev.sollanex.app.data

data class PortalRequest(
    val locale: String,
)
