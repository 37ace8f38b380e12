package app.async

import android.app.Activity
import app.ui.settings.Idle
import dev.sollanex.app.MainActivity

/**
 * Work posted to the UI thread from a listener that may be called on another thread. The session
 * expired (VpnEventListener): the account and profile are cleared, the signed-out state is shown
 * and the region list is emptied. kind tells the posted jobs apart; this is the one the app posts.
 */
class UiRunnable(val kind: Int, private val activity: Activity) : Runnable {
    override fun run() {
        val activity = activity as MainActivity
        activity.email.value = null
        activity.clearSession()
        activity.authState = Idle
        activity.regions.value = emptyList()
    }
}
