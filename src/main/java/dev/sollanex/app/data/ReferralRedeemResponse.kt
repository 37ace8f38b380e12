/*
 * Bundles a redeem result: days added, credit redeemed as a Long, its currency and an accessUntil
 * string.
 */
package dev.sollanex.app.data

data class ReferralRedeemResponse(
    val daysAdded: Int,
    val creditRedeemedMinor: Long,
    val currency: String,
    val accessUntil: String,
)
