package app.actions

import dev.sollanex.app.MainActivity

/**
 * This only delegates to activity.initApi() and adds no error handling.
 */
suspend fun apiInitAction(activity: MainActivity) {
    activity.initApi()
}
