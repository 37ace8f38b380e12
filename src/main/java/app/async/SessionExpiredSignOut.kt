package app.async

import android.app.Activity
import app.ui.settings.Idle
import dev.sollanex.app.MainActivity

/**
 * The sign-out when the session expires, posted to the UI thread by VpnEventListener, whatever
 * thread reports the expiry: the account and profile are cleared, the signed-out state is shown
 * and the region list is emptied. kind is the number the listener passes; nothing reads it.
 */
class SessionExpiredSignOut(val kind: Int, private val activity: Activity) : Runnable {
    override fun run() {
        val activity = activity as MainActivity
        activity.email.value = null
        activity.clearSession()
        activity.authState = Idle
        activity.regions.value = emptyList()
    }
}
