/*
 * Holds the referral state: eligibility, rate percent, an optional code and share URL, balances
 * and recent rewards.
 */
package dev.sollanex.app.data

data class ReferralMeResponse(
    val eligible: Boolean,
    val ratePercent: Int,
    val referralCode: String?,
    val shareUrl: String?,
    val balances: List<ReferralBalance>,
    val recentRewards: List<ReferralRewardItem>,
)
