package dev.sollanex.app.vpn

import android.net.ConnectivityManager
import io.nekohasekai.libbox.InterfaceUpdateListener
import io.nekohasekai.libbox.PlatformInterface
import io.nekohasekai.libbox.TunOptions

/**
 * What the service hands to the sing-box core: the tun, sockets kept outside the tunnel and the
 * default-interface monitor.
 */
class SingBoxPlatform(private val service: TunoVpnService) : PlatformInterface {
    private val connectivity: ConnectivityManager
        get() = service.getSystemService(ConnectivityManager::class.java)!!

    override fun openTun(options: TunOptions): Int = service.openTun(options)

    override fun autoDetectInterfaceControl(fd: Int) {
        service.protect(fd)
    }

    override fun startDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        DefaultNetworkMonitor.setListener(listener, connectivity)
    }

    override fun closeDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        DefaultNetworkMonitor.setListener(null, connectivity)
    }
}
