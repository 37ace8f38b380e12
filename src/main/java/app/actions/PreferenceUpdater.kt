/*
 * Applies one settings change, chosen by the kind number given at construction: 0 for route mode,
 * 1 for smart locale, 2 for preferred region, 3 for kill switch, and any other value for reboot
 * auto-reconnect. Each branch casts the untyped value to the type it expects. It then writes the
 * value to the settings store and mirrors it into the activity's state.
 */
package app.actions

import app.ui.settings.ConnectedState
import dev.sollanex.app.MainActivity
import dev.sollanex.app.data.killSwitchEnabled
import dev.sollanex.app.data.preferredRegion
import dev.sollanex.app.data.rebootAutoReconnectEnabled
import dev.sollanex.app.vpn.RouteMode

class PreferenceUpdater(
    private val activity: MainActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * The value must match the branch's type, so for example kind 3 with a String throws
     * ClassCastException at the cast.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val mode = value as RouteMode
                activity.appSettingsStore.setRouteMode(mode)
                activity.routeMode.value = mode
                // Changing the route mode hides and clears the smart hint. While connected, it also
                // marks a reconnect as needed.
                activity.showSmartHint.value = false
                activity.appSettingsStore.clearSmartHint()
                if (activity.authState is ConnectedState) {
                    activity.reconnectNeeded.value = true
                }
            }
            1 -> {
                val locale = value as String
                activity.appSettingsStore.setSmartLocalePreference(locale)
                activity.smartLocale.value = locale
                // A locale change only marks a reconnect as needed while connected in SMART mode.
                if (activity.authState is ConnectedState && activity.routeMode.value == RouteMode.SMART) {
                    activity.reconnectNeeded.value = true
                }
            }
            2 -> {
                // Switches the region in use at once and persists it as the preferred region,
                // without setting the reconnect flag.
                activity.connectedRegion.value = value as String
                activity.appSettingsStore.preferredRegion = value
            }
            3 -> {
                val enabled = value as Boolean
                activity.appSettingsStore.killSwitchEnabled = enabled
                activity.killSwitchEnabled.value = enabled
            }
            else -> {
                val enabled = value as Boolean
                activity.appSettingsStore.rebootAutoReconnectEnabled = enabled
                activity.rebootAutoReconnect.value = enabled
            }
        }
    }
}
