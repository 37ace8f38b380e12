/*
 * Refreshes the data for whichever screen is showing. The Settings screen rereads the system VPN
 * status, the foreign VPN status and the profile. The InviteEarn screen reloads referral data into
 * the three referral states passed in.
 */
package app.actions

import androidx.compose.runtime.MutableState
import app.ui.settings.Screen
import dev.sollanex.app.MainActivity
import dev.sollanex.app.vpn.VpnSystemStatusReader.readVpnSystemStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScreenRefreshEffect(
    private val activity: MainActivity,
    private val screenState: MutableState<*>,
    private val referralLoading: MutableState<Any?>,
    private val referralError: MutableState<Any?>,
    private val referral: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, screenState: MutableState<*>, referralLoading: MutableState<Any?>, referralError: MutableState<Any?>, referral: MutableState<Any?>, continuation: Continuation<*>?) : this(activity, screenState, referralLoading, referralError, referral)

    /** As the LaunchedEffect's block. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Each check reads the screen state separately, so a screen other than these two refreshes
        // nothing.
        if (screenState.value == Screen.Settings) {
            activity.systemVpnStatus.value = readVpnSystemStatus(activity)
            activity.updateForeignVpnStatus()
            activity.loadProfile()
        }
        if (screenState.value == Screen.InviteEarn) {
            // Referral results land in the states given to the constructor rather than in the
            // activity.
            ScreenContent.refreshReferral(activity, referralLoading, referralError, referral)
        }
    }
}
