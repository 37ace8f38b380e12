/*
 * Carries a single optional currency string, defaulting to null when omitted.
 */
package dev.sollanex.app.data

data class ReferralRedeemRequest(
    /** Optional. */
    val currency: String? = null,
)
