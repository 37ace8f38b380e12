package device

import android.app.Application
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import dev.sollanex.app.vpn.TunoVpnService
import dev.sollanex.app.vpn.VpnSessionEvent
import kotlinx.coroutines.flow.MutableStateFlow
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What the phone does to the app on its own, for the README's start (Console's reboot and
 * other-vpn) and the UI tests' phone: it reboots, or another VPN app connects or disconnects. The
 * caller ends or leaves the app's screen, as the phone's screen changes.
 */
class PhoneEvents(private val app: Application, private val services: Services) {
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    private val network = connectivity.activeNetwork
    private val usual = connectivity.getNetworkCapabilities(network) ?: ShadowNetworkCapabilities.newInstance()

    /**
     * The phone restarts: the app's process ends with its services (a running tunnel goes down
     * without the app's Disconnect), and what they kept in memory (the tunnel service's state) with
     * them; notifications go; the time since boot starts again. Stores, settings and consent stay.
     */
    fun reboot() {
        services.stopAll()
        for ((name, initial) in listOf("_tunnelRegion" to null, "_sessionEvents" to VpnSessionEvent.Idle.INSTANCE)) {
            val field = TunoVpnService::class.java.getDeclaredField(name).apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            (field.get(null) as MutableStateFlow<Any?>).value = initial
        }
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        BootClock.boot()
    }

    /**
     * Another VPN app connects: it takes the VPN consent, so the system revokes this app's tunnel if
     * one runs, and its VPN is the active network. Or it disconnects (the consent stays its own).
     */
    fun otherVpn(on: Boolean) {
        var capabilities = usual
        if (on) {
            Console.withdrawVpnConsent()
            (services[TunoVpnService::class.java] as VpnService?)?.onRevoke()
            capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        }
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
    }
}
