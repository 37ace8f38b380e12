/*
 * Carries a referral code and share URL; unlike ReferralMeResponse, neither can be null.
 */
package dev.sollanex.app.data

data class ReferralResetResponse(
    val referralCode: String,
    val shareUrl: String,
)
