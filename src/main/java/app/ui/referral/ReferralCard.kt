package app.ui.referral

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dev.sollanex.app.data.ReferralMeResponse
import referral.ReferralScreens

/** The Invite & earn screen under the name its restart lambda calls (ReferralScreens holds it). */
fun ReferralCard(
    referral: ReferralMeResponse?, loading: Boolean, resetting: Boolean, error: String?, message: String?,
    onRefresh: Function0<*>, onCopy: Function0<*>, onReset: Function0<*>, onBack: Function0<*>, modifier: Modifier?,
    composer: Composer, changed: Int,
) = ReferralScreens.ReferralScreen(
    referral, loading, resetting, error, message, onRefresh as Function0<*>, onCopy as Function0<*>, onReset as Function0<*>,
    onBack as Function0<*>, modifier as ui.Modifier?, composer, changed,
)
