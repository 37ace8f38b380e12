/*
 * Holds one user's account record; id, email and creation time are required, and all other fields
 * may be null and default to null.
 */
package dev.sollanex.app.data

data class UserProfile(
    val id: String,
    val email: String,
    val createdAt: String,
    val lastSignInAt: String?,
    val planId: String? = null,
    val accessUntil: String? = null,
    val maxDevices: Int? = null,
    val paymentCompleted: Boolean? = null,
    val hasStripeCustomer: Boolean? = null,
)
