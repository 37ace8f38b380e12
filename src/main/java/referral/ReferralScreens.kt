package referral

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.settings.ReferralScreenRestart
import app.ui.settings.ReferralScreenScaffold
import bridge.Content
import dev.sollanex.app.data.ReferralMeResponse

/** The Invite & earn screen. */
object ReferralScreens {
    /**
     * The referral details (loaded when the screen opens), the error or the last message, retry,
     * copy and reset the invite link, and back.
     */
    @JvmStatic
    fun ReferralScreen(
        referral: ReferralMeResponse?, loading: Boolean, resetting: Boolean, error: String?, message: String?,
        onRefresh: Function0<*>, onCopy: Function0<*>, onReset: Function0<*>, onBack: Function0<*>, modifier: Modifier?, composer: Composer,
        changed: Int,
    ) = bridge.Screens.run(composer, -520218318, { rc ->
        ReferralScreenRestart(referral, loading, resetting, error, message, onRefresh, onCopy, onReset, onBack, modifier, changed).invoke(rc, 0)
    }) {
        Scaffold(modifier ?: Modifier) { padding ->
            Content(ReferralScreenScaffold(loading, referral, error, message, onRefresh, onBack, resetting, onCopy, onReset), padding)
        }
    }
}
