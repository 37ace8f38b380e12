package app.actions

import dev.sollanex.app.MainActivity

/**
 * This only delegates to activity.restoreSession() and adds no error handling.
 */
suspend fun apiInitAction(activity: MainActivity) {
    activity.restoreSession()
}
