/*
 * Runs one of three invite actions, chosen by the action code. Code 0 refreshes referral data in
 * the activity's lifecycle scope. Code 1 copies the referral share link to the clipboard. Any
 * other code validates an email and launches SendPasswordResetTask with it. The same referralState
 * slot holds a ReferralMeResponse for code 1 but a String for the email path. Results are reported
 * through inviteStatus and copyStatus.
 */
package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.validation.emailRegex
import dev.sollanex.app.MainActivity
import dev.sollanex.app.data.ReferralMeResponse
import kotlinx.coroutines.launch

internal class InviteActions(
    private val activity: MainActivity,
    private val referralState: MutableState<Any?>,
    private val inviteStatus: MutableState<String?>,
    private val copyStatus: MutableState<Any?>,
    private val action: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (this.action) {
            0 -> this.activity.lifecycleScope.launch {
                ScreenContent.refreshReferral(this@InviteActions.activity, this@InviteActions.referralState, this@InviteActions.inviteStatus, this@InviteActions.copyStatus)
            }
            1 -> {
                // A null state gives a null link, which the next check handles the same as a blank
                // one.
                val shareUrl = (this.referralState.value as ReferralMeResponse?)?.shareUrl
                if (shareUrl.isNullOrBlank()) {
                    this.inviteStatus.value = "Invite link is not ready yet."
                } else {
                    val clipboard = this.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Acme invite link", shareUrl))
                    this.copyStatus.value = "Invite link copied."
                    // Clearing the invite status removes an earlier "not ready" message once a
                    // copy succeeds.
                    this.inviteStatus.value = null
                }
            }
            else -> {
                val email = (this.referralState.value as String).trim()
                if (!emailRegex.matches(email.trim())) {
                    this.inviteStatus.value = "Enter a valid email address."
                } else {
                    this.activity.lifecycleScope.launch {
                        SendPasswordResetTask(this@InviteActions.activity, email, this@InviteActions.inviteStatus, this@InviteActions.copyStatus).run()
                    }
                }
            }
        }
    }
}
