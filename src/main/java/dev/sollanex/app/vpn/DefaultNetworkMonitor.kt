/*
 * Tracks the default network and reports its interface name and index to a libbox
 * InterfaceUpdateListener, and the network itself to an optional callback. Updates from
 * setListener and updateDefaultNetwork run one at a time, in order, on a single-thread executor.
 * Each update carries the session generation that was current when it was queued. start and stop
 * bump that generation, so stale work is dropped at any of its checks. Each update resolves the
 * link with retries and compares the network and a name/address/DNS signature with the last
 * tracked ones. On a change, the interface is cleared before the new one is set.
 */
package dev.sollanex.app.vpn

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.util.Log
import io.nekohasekai.libbox.InterfaceUpdateListener
import java.net.NetworkInterface
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

object DefaultNetworkMonitor {
    private const val TAG = "DefaultNetworkMonitor"
    private const val KEY = "tuno"
    /**
     * With these two values, resolveLink sleeps at most 10 × 100 ms, about one second, before
     * giving up.
     */
    private const val LINK_RESOLVE_ATTEMPTS = 10
    private const val LINK_RESOLVE_DELAY_MS = 100L

    /**
     * Guards lastNetwork and lastLinkSignature, which are read on the executor thread and reset by
     * start and stop on the caller's thread.
     */
    private val trackingLock = Any()

    // Bumped on start/stop so that updates queued by an older session are dropped.
    private val sessionGeneration = AtomicInteger(0)

    @Volatile
    var defaultNetwork: Network? = null
        private set

    private var interfaceListener: InterfaceUpdateListener? = null
    private var underlyingNetworksListener: ((Network?) -> Unit)? = null
    private var lastNetwork: Network? = null
    private var lastLinkSignature: String? = null

    /**
     * Because there is one thread, the sleeps in resolveLink delay every later queued update.
     */
    private val executor = Executors.newSingleThreadExecutor(NetworkMonitorThreadFactory())

    @JvmStatic
    fun newDaemonThread(runnable: Runnable): Thread =
        Thread(runnable, "tuno-default-network").apply { isDaemon = true }

    private fun enqueueNetworkUpdate(cm: ConnectivityManager, network: Network?) {
        // The generation is captured at enqueue time, so an update queued before stop is discarded
        // even if it runs afterwards.
        val generation = sessionGeneration.get()
        executor.execute(Runnable { onNetworkChanged(generation, cm, network) })
    }

    private fun isCurrentGeneration(generation: Int): Boolean =
        generation == sessionGeneration.get()

    private fun onNetworkChanged(generation: Int, cm: ConnectivityManager, network: Network?) {
        if (!isCurrentGeneration(generation)) return
        processNetworkUpdate(cm, network, generation)
    }

    private fun processNetworkUpdate(
        cm: ConnectivityManager,
        network: Network?,
        generation: Int
    ) {
        if (!isCurrentGeneration(generation)) return
        // The listeners are copied into locals so that stop nulling the fields cannot change them
        // partway through. The generation is rechecked after the copy.
        val underlying = underlyingNetworksListener
        val iface = interfaceListener
        if (!isCurrentGeneration(generation)) return
        underlying?.invoke(network)
        if (iface == null) return

        if (network == null) {
            // Clearing also resets tracking to null, so the next real network takes the
            // firstUpdate branch.
            updateInterfaceAndTracking(generation, iface, "", -1, null, null)
            return
        }

        val resolved = resolveLink(cm, network, generation) ?: run {
            updateInterfaceAndTracking(generation, iface, "", -1, null, null)
            return
        }
        if (!isCurrentGeneration(generation)) return

        val iname = resolved.ifName
        val index = resolved.ifIndex
        val linkSignature = resolved.signature
        // The flags are taken as a snapshot under the lock. Example: the first update after start
        // has lastNetwork null, so firstUpdate is true. A later update for the same network with a
        // new DNS server gives linkChanged true and takes the reset branch.
        val (networkChanged, linkChanged, firstUpdate) = synchronized(trackingLock) {
            Triple(
                lastNetwork != null && lastNetwork != network,
                lastLinkSignature != null && lastLinkSignature != linkSignature,
                lastNetwork == null || lastLinkSignature == null
            )
        }

        when {
            firstUpdate -> {
                if (!updateInterfaceAndTracking(generation, iface, iname, index, network, linkSignature)) {
                    return
                }
                Log.d(TAG, "baseline default interface $iname index=$index")
            }
            networkChanged || linkChanged -> {
                if (!isCurrentGeneration(generation)) return
                // Sends an explicit cleared state between the old and new interface, even when the
                // name and index are unchanged.
                iface.updateDefaultInterface("", -1, false, false)
                if (!updateInterfaceAndTracking(generation, iface, iname, index, network, linkSignature)) {
                    return
                }
                Log.i(
                    TAG,
                    "forced interface reset → $iname index=$index (networkChanged=$networkChanged linkChanged=$linkChanged)"
                )
            }
            else -> {
                // When nothing changed, the same values are still re-sent and tracking is
                // refreshed.
                updateInterfaceAndTracking(generation, iface, iname, index, network, linkSignature)
            }
        }
    }

    private fun resolveLink(
        cm: ConnectivityManager,
        network: Network,
        generation: Int
    ): ResolvedLink? {
        repeat(LINK_RESOLVE_ATTEMPTS) {
            if (!isCurrentGeneration(generation)) return null
            val linkProp = cm.getLinkProperties(network)
            val iname = linkProp?.interfaceName
            // Missing link properties or a missing interface name count as not ready yet, so the
            // loop sleeps and retries.
            if (linkProp == null || iname.isNullOrEmpty()) {
                Thread.sleep(LINK_RESOLVE_DELAY_MS)
                return@repeat
            }
            // A lookup failure or a null result maps to -1, and only a positive index is accepted.
            val index = runCatching { NetworkInterface.getByName(iname)?.index ?: -1 }
                .getOrDefault(-1)
            if (index > 0) {
                return ResolvedLink(iname, index, linkSignature(linkProp, iname))
            }
            Thread.sleep(LINK_RESOLVE_DELAY_MS)
        }
        return null
    }

    private fun updateInterfaceAndTracking(
        generation: Int,
        listener: InterfaceUpdateListener,
        ifName: String,
        ifIndex: Int,
        network: Network?,
        linkSignature: String?
    ): Boolean {
        if (!isCurrentGeneration(generation)) return false
        // The listener is called outside the lock. The generation is checked again under the lock,
        // so a start or stop that ran meanwhile keeps its reset state and this returns false.
        listener.updateDefaultInterface(ifName, ifIndex, false, false)
        synchronized(trackingLock) {
            if (!isCurrentGeneration(generation)) return false
            lastNetwork = network
            lastLinkSignature = linkSignature
        }
        return true
    }

    data class ResolvedLink(
        val ifName: String,
        val ifIndex: Int,
        val signature: String
    )

    internal fun linkSignature(linkProperties: LinkProperties, ifName: String): String {
        /**
         * Addresses and DNS entries are sorted, so their order in LinkProperties does not change
         * the signature.
         */
        val addrs = linkProperties.linkAddresses.map { it.toString() }.sorted().joinToString(",")
        val dns = linkProperties.dnsServers.mapNotNull { it.hostAddress }.sorted().joinToString(",")
        return "$ifName|$addrs|$dns"
    }

    fun setListener(listener: InterfaceUpdateListener?, connectivity: ConnectivityManager) {
        interfaceListener = listener
        // Falls back to DefaultNetworkListener's current network when no default network has been
        // recorded yet.
        enqueueNetworkUpdate(connectivity, defaultNetwork ?: DefaultNetworkListener.INSTANCE.currentNetwork(connectivity))
    }

    fun setUnderlyingNetworksListener(listener: ((Network?) -> Unit)?) {
        underlyingNetworksListener = listener
        val net = defaultNetwork
        // A newly set listener immediately receives the known network, but not a null one.
        if (net != null && listener != null) {
            listener.invoke(net)
        }
    }

    fun start(connectivity: ConnectivityManager) {
        // The bump comes before the reset, so updates queued by the previous session cannot
        // repopulate tracking.
        sessionGeneration.incrementAndGet()
        synchronized(trackingLock) {
            lastNetwork = null
            lastLinkSignature = null
        }
        DefaultNetworkListener.INSTANCE.start(KEY, SwitchedInvoker(0, connectivity), connectivity)
        defaultNetwork = DefaultNetworkListener.INSTANCE.currentNetwork(connectivity)
    }

    @JvmStatic
    fun updateDefaultNetwork(connectivity: ConnectivityManager, network: Network?): Any {
        defaultNetwork = network
        // enqueueNetworkUpdate returns Unit, so Unit is what this returns as Any.
        return enqueueNetworkUpdate(connectivity, network)
    }

    fun stop(connectivity: ConnectivityManager) {
        // The bump comes first, so in-flight work fails its next check before the listeners are
        // cleared.
        sessionGeneration.incrementAndGet()
        DefaultNetworkListener.INSTANCE.stop(KEY, connectivity)
        interfaceListener = null
        underlyingNetworksListener = null
        defaultNetwork = null
        synchronized(trackingLock) {
            lastNetwork = null
            lastLinkSignature = null
        }
    }
}
