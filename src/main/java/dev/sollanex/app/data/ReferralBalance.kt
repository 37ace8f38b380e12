/*
 * Currency string plus Long amounts; stripeBalanceMinor is nullable and defaults to null.
 */
package dev.sollanex.app.data

data class ReferralBalance(
    val currency: String,
    val earnedMinor: Long,
    val stripeBalanceMinor: Long? = null,
)
