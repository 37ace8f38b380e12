package app.actions

import androidx.compose.runtime.MutableState
import app.ui.settings.Screen
import dev.sollanex.app.MainActivity
import dev.sollanex.app.vpn.readVpnSystemStatus

class SettingsCollector(
    private val activity: MainActivity,
    private val screenState: MutableState<Screen>,
    private val statusFlow: MutableState<Any?>,
    private val inviteFlow: MutableState<Any?>,
    private val earnFlow: MutableState<Any?>,
) {
    /**
     * Only the visible screen is refreshed. Any other screen does nothing.
     */
    suspend operator fun invoke() {
        if (screenState.value == Screen.Settings) {
            // The system VPN status is re-read each time, since it can change outside the app.
            activity.systemVpnStatus.value = readVpnSystemStatus(activity)
            activity.updateForeignVpnStatus()
            activity.loadProfile()
        }
        if (screenState.value == Screen.InviteEarn) {
            ScreenContent.refreshReferral(activity, statusFlow, inviteFlow, earnFlow)
        }
    }
}
