/*
 * Holds one reward entry: id, referred email, amountMinor as a Long with its currency, status and
 * createdAt string.
 */
package dev.sollanex.app.data

data class ReferralRewardItem(
    val id: String,
    val referredEmail: String,
    val amountMinor: Long,
    val currency: String,
    val status: String,
    val createdAt: String,
)
