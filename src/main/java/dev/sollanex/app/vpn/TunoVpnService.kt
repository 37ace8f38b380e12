/*
 * Runs the device VPN on the sing-box core (libbox). An ACTION_START intent carrying JSON config
 * either starts a fresh command server or reloads the running one. ACTION_STOP, onRevoke,
 * onDestroy and the core's serviceStop all funnel into stopVpn. openTun builds the Android TUN
 * interface from the core's TunOptions, and a CommandClient polls the core for logs and traffic
 * totals. Results go out through companion StateFlows for traffic rates, region and session
 * events, and into a throttled foreground notification. The isTunnelUp and isStopping flags decide
 * whether a start reloads, whether a stop reports an unexpected disconnect, and whether network
 * changes are applied.
 */
package dev.sollanex.app.vpn

import diagnostics.CrashReporting
import diagnostics.LogBuffer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import logging.AppLog

import app.ui.settings.TrafficStats

import util.TrafficFormatter

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.IpPrefix
import android.net.Network
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import dev.sollanex.app.R
import dev.sollanex.app.data.AppSettingsStore
import dev.sollanex.app.data.killSwitchEnabled
import dev.sollanex.app.vpn.SingBoxLogLevels.singBoxLogLevel

import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.CommandClientHandler
import io.nekohasekai.libbox.CommandClientOptions
import io.nekohasekai.libbox.CommandServer
import io.nekohasekai.libbox.CommandServerHandler
import io.nekohasekai.libbox.ConnectionEvents
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.LogIterator
import io.nekohasekai.libbox.OutboundGroupIterator
import io.nekohasekai.libbox.OverrideOptions
import io.nekohasekai.libbox.StatusMessage
import io.nekohasekai.libbox.StringIterator
import io.nekohasekai.libbox.SystemProxyStatus
import io.nekohasekai.libbox.TunOptions

import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Acts as both the Android VpnService and the CommandServerHandler passed to
 * Libbox.newCommandServer, so the core's stop, reload, proxy and debug callbacks land on this
 * instance.
 */
class TunoVpnService : VpnService(), CommandServerHandler {
    companion object {
        const val ACTION_START = "dev.sollanex.app.vpn.START"
        const val ACTION_STOP = "dev.sollanex.app.vpn.STOP"
        const val EXTRA_CONFIG_JSON = "config_json"
        const val EXTRA_REGION = "region"
        /** Set when the user asked for the stop. */
        const val EXTRA_USER_INITIATED = "user_initiated"

        private const val TAG = "TunoVpnService"
        private const val VPN_CHANNEL_ID = "tuno_vpn"
        private const val ALERT_CHANNEL_ID = "tuno_vpn_alert"
        private const val NOTIFICATION_ID = 1
        private const val ALERT_NOTIFICATION_ID = 2
        /**
         * Minimum gap, in milliseconds, between traffic-driven notification refreshes in
         * refreshTrafficNotification.
         */
        private const val NOTIFICATION_THROTTLE_MS = 1_000L

        /**
         * Held in the companion so the UI can collect values without binding to the service; they
         * persist across service instances until reset.
         */
        private val _trafficStats = MutableStateFlow(TrafficStats(0L, 0L))
        val trafficStats: StateFlow<TrafficStats> = _trafficStats.asStateFlow()

        private val _tunnelRegion = MutableStateFlow<String?>(null)
        val tunnelRegion: StateFlow<String?> = _tunnelRegion.asStateFlow()

        /**
         * Idle after a start, a user stop or a successful reload; StartFailed when startVpn
         * throws; UnexpectedDisconnect when a tunnel that was up is stopped without the user
         * asking.
         */
        private val _sessionEvents =
            MutableStateFlow<VpnSessionEvent>(VpnSessionEvent.Idle.INSTANCE)
        val sessionEvents: StateFlow<VpnSessionEvent> = _sessionEvents.asStateFlow()

        /**
         * Static entry for Java callers; it forwards to applyUnderlyingNetworks and returns Unit
         * typed as Any.
         */
        @JvmStatic
        fun onUnderlyingNetworksChanged(service: TunoVpnService, network: Network?): Any = service.applyUnderlyingNetworks(network)
    }

    /**
     * SupervisorJob keeps one failed child, such as the status connect, from cancelling the whole
     * scope; onDestroy cancels it.
     */
    private val serviceScope: CoroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var statusClient: CommandClient? = null
    private var commandServer: CommandServer? = null
    private var vpnFd: ParcelFileDescriptor? = null
    private var isStopping = false
    /**
     * True from a successful startOrReloadService until stopVpn; it selects reload versus start
     * and gates disconnect reporting, notification refresh and underlying-network updates.
     */
    private var isTunnelUp = false

    /** Last sing-box traffic totals and the `writeStatus` tick time (for Δ bytes/sec). */
    private var lastDownlinkTotal: Long? = null
    private var lastUplinkTotal: Long? = null
    private var lastStatusAtMs: Long = 0L
    /**
     * Text and time of the last posted traffic notification, used to skip identical or
     * too-frequent updates.
     */
    private var lastNotificationBody: String? = null
    private var lastNotificationUpdateMs: Long = 0L
    private var activeRegion: String = ""

    /**
     * A start with empty config stops the service at once. A start while the tunnel is up and a
     * server exists reloads in place, keeping the TUN and notification. START_STICKY asks Android
     * to restart the service after process death; that restart delivers a null intent, which
     * matches no branch and starts nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> {
                val json = intent.getStringExtra(EXTRA_CONFIG_JSON).orEmpty()
                if (json.isEmpty()) {
                    stopSelf()
                    return START_NOT_STICKY
                }
                activeRegion = intent.getStringExtra(EXTRA_REGION).orEmpty()
                if (isTunnelUp && commandServer != null) {
                    reloadVpn(json)
                } else {
                    startVpn(json)
                }
            }
            ACTION_STOP -> {
                stopVpn(userInitiated = intent.getBooleanExtra(EXTRA_USER_INITIATED, false))
            }
        }
        return START_STICKY
    }

    /**
     * With the tunnel up, the full stop runs but skips stopSelf, since the service is already
     * being destroyed. Otherwise only leftovers are released, without asking the core to close its
     * service. The scope is cancelled last, after teardown.
     */
    override fun onDestroy() {
        if (isTunnelUp) {
            stopVpn(userInitiated = false, skipServiceClose = false, stopServiceAfter = false)
        } else {
            cleanupResources(skipServiceClose = true)
        }
        serviceScope.cancel()
        super.onDestroy()
    }

    /**
     * Android calls this when another VPN takes over or consent is revoked. It counts as not
     * user-initiated, so a connected tunnel reports UnexpectedDisconnect.
     */
    override fun onRevoke() {
        stopVpn(userInitiated = false)
        super.onRevoke()
    }

    /**
     * Leftovers from a previous run are closed first, and the foreground notification is posted
     * before any core work. isTunnelUp is set only after startOrReloadService returns. Any
     * exception undoes everything, publishes StartFailed and stops the service, skipping
     * closeService in that path.
     */
    private fun startVpn(configJson: String) {
        isStopping = false
        cleanupResources(skipServiceClose = false)
        resetTrafficRateState()
        _sessionEvents.value = VpnSessionEvent.Idle.INSTANCE
        val notification = buildNotification("Connecting…")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED,
            )
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        try {
            val cm = getSystemService(ConnectivityManager::class.java)
            // cm!! throws if ConnectivityManager is missing, which lands in the catch like any
            // other start failure.
            DefaultNetworkMonitor.start(cm!!)
            val platformInterface = SingBoxPlatform(this)
            DefaultNetworkMonitor.setUnderlyingNetworksListener { network -> applyUnderlyingNetworks(network) }
            // This instance is the handler, so core callbacks such as serviceStop come back here.
            val server = Libbox.newCommandServer(this, platformInterface)
            commandServer = server
            server?.start()
            commandServer?.startOrReloadService(configJson, OverrideOptions())
            isTunnelUp = true
            _tunnelRegion.value = activeRegion.ifEmpty { null }
            _sessionEvents.value = VpnSessionEvent.Idle.INSTANCE
            updateNotification("Connected", _trafficStats.value)
            startStatusMonitor()
        } catch (e: Exception) {
            AppLog.error(TAG, "VPN start failed", e)
            isTunnelUp = false
            _tunnelRegion.value = null
            resetTrafficRateState()
            _sessionEvents.value = VpnSessionEvent.StartFailed.INSTANCE
            cleanupResources(skipServiceClose = true)
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    /**
     * Swaps the config on the running core without recreating the status client. Traffic totals
     * are not reset, so rates continue across the reload.
     */
    private fun reloadVpn(configJson: String) {
        try {
            commandServer?.startOrReloadService(configJson, OverrideOptions())
            isTunnelUp = true
            _tunnelRegion.value = activeRegion.ifEmpty { null }
            _sessionEvents.value = VpnSessionEvent.Idle.INSTANCE
            updateNotification("Connected", _trafficStats.value)
        } catch (e: Exception) {
            AppLog.error(TAG, "VPN reload failed", e)
            // Torn down as user-initiated so the failed reload raises no disconnect event or
            // alert, and without stopping the service, then rebuilt from scratch with the same
            // config.
            stopVpn(userInitiated = true, stopServiceAfter = false)
            startVpn(configJson)
        }
    }

    /**
     * Not user-initiated with the tunnel up gives UnexpectedDisconnect, plus an alert when the
     * kill switch setting is on. User-initiated gives Idle. Not user-initiated with the tunnel
     * already down leaves the event as it was, so a StartFailed survives. stopServiceAfter false
     * keeps the service alive for a following start or during onDestroy.
     */
    private fun stopVpn(
        userInitiated: Boolean = false,
        skipServiceClose: Boolean = false,
        stopServiceAfter: Boolean = true,
    ) {
        // Returns at once while a teardown is already running, so nested stop calls do nothing.
        if (isStopping) return
        isStopping = true
        // Captured before isTunnelUp is cleared below.
        val wasConnected = isTunnelUp
        val killSwitch = AppSettingsStore(this).killSwitchEnabled
        if (!userInitiated && wasConnected) {
            _sessionEvents.value = VpnSessionEvent.UnexpectedDisconnect.INSTANCE
            if (killSwitch) {
                showUnexpectedDisconnectAlert()
            }
        } else if (userInitiated) {
            _sessionEvents.value = VpnSessionEvent.Idle.INSTANCE
        }
        isTunnelUp = false
        _tunnelRegion.value = null
        AppLog.log(Log.INFO, TAG, "Tunnel stopped", null)
        // Flush buffered logs and reset the pending count under the buffer lock.
        synchronized(LogBuffer.lock) {
            LogBuffer.persistBuffer()
            LogBuffer.writesSinceFlush = 0
        }
        cleanupResources(skipServiceClose)
        resetTrafficRateState()
        lastNotificationBody = null
        lastNotificationUpdateMs = 0L
        // Removes the ongoing notification even when the service keeps running after a failed
        // reload; startVpn then posts a new one.
        stopForeground(STOP_FOREGROUND_REMOVE)
        if (stopServiceAfter) {
            stopSelf()
        }
        isStopping = false
    }

    /**
     * Each release sits in its own runCatching, so one failing close does not skip the later ones.
     * Fields are nulled afterwards, so a second call finds nothing to close. skipServiceClose
     * omits closeService when the core is already stopping its service or never started.
     */
    private fun cleanupResources(skipServiceClose: Boolean) {
        stopStatusMonitor()
        runCatching {
            val cm = getSystemService(ConnectivityManager::class.java)
            cm?.let { DefaultNetworkMonitor.stop(it) }
        }
        if (!skipServiceClose) {
            runCatching {
                commandServer?.closeService()
            }
        }
        runCatching {
            commandServer?.close()
        }
        runCatching {
            vpnFd?.close()
        }
        commandServer = null
        vpnFd = null
    }

    /**
     * The client reads logs and status from the command server created in startVpn. Connect runs
     * after 500 ms on the IO scope, and a failure is only logged, leaving rates at zero.
     */
    private fun startStatusMonitor() {
        val options = CommandClientOptions().apply {
            // Subscribe to the commands whose updates the handler below consumes.
            addCommand(0)
            addCommand(1)
            // 500 × 1,000,000 = 500,000,000; the core reads this as a nanosecond duration, giving
            // one status sample every 500 ms.
            statusInterval = 500L * 1_000_000L
        }
        statusClient = CommandClient(object : CommandClientHandler {
            override fun connected() {}
            override fun disconnected(message: String) {}
            override fun clearLogs() {}

            // Each entry is copied into LogBuffer under the sing-box tag, with a null message
            // stored as empty. Levels warn and above also go to CrashReporting.
            override fun writeLogs(messages: LogIterator) {
                while (messages.hasNext()) {
                    val entry = messages.next()
                    val level = singBoxLogLevel(entry.level)
                    val body = entry.message ?: ""
                    LogBuffer.log("sing-box", level, body)
                    when (level) {
                        "warn", "error", "fatal", "panic" ->
                            CrashReporting.report(level, "sing-box", body)
                    }
                }
            }

            // Runs on the client's callback thread. The rate flow is always updated, but the
            // notification only while the tunnel is up, so a late sample during teardown does not
            // repost it.
            override fun writeStatus(message: StatusMessage) {
                val newStats = computeTrafficRates(message)
                _trafficStats.value = newStats
                if (isTunnelUp) {
                    refreshTrafficNotification(newStats)
                }
            }

            override fun writeGroups(message: OutboundGroupIterator) {}
            override fun initializeClashMode(modeList: StringIterator, currentMode: String) {}
            override fun updateClashMode(newMode: String) {}
            override fun setDefaultLogLevel(level: Int) {}
            override fun writeConnectionEvents(message: ConnectionEvents) {}
        }, options)
        serviceScope.launch {
            delay(500)
            try {
                statusClient?.connect()
            } catch (e: Throwable) {
                AppLog.error(TAG, "Status monitor failed", e)
            }
        }
    }

    /**
     * Disconnect errors are swallowed, and the reference is dropped either way so the next start
     * can create a fresh client.
     */
    private fun stopStatusMonitor() {
        runCatching {
            statusClient?.disconnect()
        }
        statusClient = null
    }

    /**
     * The core is ending its own service, so closeService is skipped. The stop counts as not
     * user-initiated and stops the service.
     */
    override fun serviceStop() {
        stopVpn(userInitiated = false, skipServiceClose = true, stopServiceAfter = true)
    }

    override fun serviceReload() {
        // Reload requests from the core are ignored.
    }

    override fun setSystemProxyEnabled(enabled: Boolean) {
        // No system proxy is managed here.
    }

    override fun writeDebugMessage(message: String?) {
        AppLog.log(Log.DEBUG, TAG, message.orEmpty(), null)
    }

    override fun getSystemProxyStatus(): SystemProxyStatus = SystemProxyStatus()

    /**
     * Establishes the TUN interface and returns the raw fd number. The ParcelFileDescriptor is
     * kept in vpnFd so the fd stays open until cleanupResources closes it. It throws if VPN
     * consent is missing (prepare returns an Intent then), if establish returns null, or
     * UnknownHostException while resolving route addresses.
     */
    @Throws(UnknownHostException::class)
    fun openTun(options: TunOptions): Int {
        if (prepare(this) != null) {
            throw IllegalStateException("android: missing vpn permission")
        }
        val builder = Builder().setSession("Tuno").setMtu(options.mtu)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // setMetered and setBlocking are applied only on Android 10 and later here;
            // setBlocking(true) puts the TUN fd in blocking mode when the kill switch setting is
            // on.
            builder.setMetered(false)
            if (AppSettingsStore(this).killSwitchEnabled) {
                builder.setBlocking(true)
            }
        }

        var prefix4 = options.inet4Address
        while (prefix4.hasNext()) {
            val p = prefix4.next()
            builder.addAddress(p.address(), p.prefix())
        }
        var prefix6 = options.inet6Address
        while (prefix6.hasNext()) {
            val p = prefix6.next()
            builder.addAddress(p.address(), p.prefix())
        }

        // Routes, DNS and app filters apply only when the core requests auto-route; otherwise the
        // interface gets addresses but no routes.
        if (options.autoRoute) {
            // A DNS address the builder rejects is dropped and the build goes on.
            runCatching {
                builder.addDnsServer(options.dnsServerAddress.value)
            }
            // The IpPrefix route API exists only on Android 13+; on older
            // builds the legacy void addRoute(String, int) is the single
            // entry point.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                var route = options.inet4RouteAddress
                if (route.hasNext()) {
                    while (route.hasNext()) {
                        val p = route.next()
                        builder.addRoute(IpPrefix(InetAddress.getByName(p.address()), p.prefix()))
                    }
                } else if (options.inet4Address.hasNext()) {
                    builder.addRoute("0.0.0.0", 0)
                }
                var route6 = options.inet6RouteAddress
                if (route6.hasNext()) {
                    while (route6.hasNext()) {
                        val p = route6.next()
                        builder.addRoute(IpPrefix(InetAddress.getByName(p.address()), p.prefix()))
                    }
                } else if (options.inet6Address.hasNext()) {
                    builder.addRoute("::", 0)
                }
                var excl4 = options.inet4RouteExcludeAddress
                while (excl4.hasNext()) {
                    val p = excl4.next()
                    builder.excludeRoute(IpPrefix(InetAddress.getByName(p.address()), p.prefix()))
                }
                var excl6 = options.inet6RouteExcludeAddress
                while (excl6.hasNext()) {
                    val p = excl6.next()
                    builder.excludeRoute(IpPrefix(InetAddress.getByName(p.address()), p.prefix()))
                }
            } else {
                // Older releases get the core's precomputed route ranges instead of
                // include-plus-exclude lists.
                var route = options.inet4RouteRange
                while (route.hasNext()) {
                    val p = route.next()
                    builder.addRoute(p.address(), p.prefix())
                }
                var route6 = options.inet6RouteRange
                while (route6.hasNext()) {
                    val p = route6.next()
                    builder.addRoute(p.address(), p.prefix())
                }
            }
            // A package the builder rejects, such as one not installed, is skipped and the rest
            // still apply.
            val includePkg = options.includePackage
            while (includePkg.hasNext()) {
                runCatching {
                    builder.addAllowedApplication(includePkg.next())
                }
            }
            val excludePkg = options.excludePackage
            while (excludePkg.hasNext()) {
                runCatching {
                    builder.addDisallowedApplication(excludePkg.next())
                }
            }
        }

        // Always exclude ourselves so we don't tunnel our own traffic.
        runCatching {
            // Android refuses to mix allowed and disallowed apps, so when an allow list was set
            // this call throws and the error is dropped.
            builder.addDisallowedApplication(packageName)
        }

        // Pins the tunnel to the current default network when one is known;
        // applyUnderlyingNetworks keeps it updated afterwards.
        val network = DefaultNetworkMonitor.defaultNetwork
        if (network != null) {
            builder.setUnderlyingNetworks(arrayOf(network))
        }

        val pfd = builder.establish()
            ?: throw IllegalStateException("android: vpn establish failed")
        vpnFd = pfd
        return pfd.fd
    }

    /**
     * Compute upload / download byte/sec deltas from a sing-box status sample.
     * A direction whose total did not grow reports zero.
     */
    private fun computeTrafficRates(message: StatusMessage): TrafficStats {
        // Stored totals stay untouched here, so the next available sample is compared with the
        // last one seen.
        if (!message.trafficAvailable) {
            return TrafficStats(0L, 0L)
        }
        val now = System.currentTimeMillis()
        val prevDown = lastDownlinkTotal
        val prevUp = lastUplinkTotal
        val prevTime = lastStatusAtMs
        lastDownlinkTotal = message.downlinkTotal
        lastUplinkTotal = message.uplinkTotal
        lastStatusAtMs = now

        // The first sample after a reset only seeds the totals. Example: 1,000,000 bytes down,
        // then 1,500,000 bytes 500 ms later, gives 500,000 × 1,000 / 500 = 1,000,000 bytes/sec.
        if (prevDown == null || prevUp == null || prevTime <= 0L) {
            return TrafficStats(0L, 0L)
        }

        val elapsedMs = now - prevTime
        val deltaDown = message.downlinkTotal - prevDown
        val deltaUp = message.uplinkTotal - prevUp

        return TrafficStats(
            downloadSpeed = if (elapsedMs > 0 && deltaDown > 0) deltaDown * 1_000L / elapsedMs else 0L,
            uploadSpeed = if (elapsedMs > 0 && deltaUp > 0) deltaUp * 1_000L / elapsedMs else 0L,
        )
    }

    /**
     * Called on start, stop and start failure, so a new session's first sample seeds fresh totals
     * instead of being compared with old counters.
     */
    private fun resetTrafficRateState() {
        lastDownlinkTotal = null
        lastUplinkTotal = null
        lastStatusAtMs = 0L
        _trafficStats.value = TrafficStats(0L, 0L)
    }

    /**
     * On Android 13+ without notification permission, the alert is skipped silently. It uses its
     * own high-importance channel and a fixed ID, so a repeat disconnect replaces the earlier
     * alert instead of stacking.
     */
    private fun showUnexpectedDisconnectAlert() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(
            NotificationChannel(
                ALERT_CHANNEL_ID,
                "Tuno VPN alerts",
                NotificationManager.IMPORTANCE_HIGH,
            ),
        )
        val notification = NotificationCompat.Builder(this, ALERT_CHANNEL_ID)
            .setContentTitle("VPN disconnected")
            .setContentText("You may not be protected. Reconnect or check Android VPN settings.")
            .setSmallIcon(R.drawable.ic_big_noti)
            .setAutoCancel(true)
            .build()
        manager.notify(ALERT_NOTIFICATION_ID, notification)
    }

    /**
     * Skips when the text is unchanged or less than NOTIFICATION_THROTTLE_MS has passed. Example:
     * a post at 10,000 ms drops a changed text at 10,400 ms but posts one at 11,000 ms. It uses
     * notify, since the service is already in the foreground.
     */
    private fun refreshTrafficNotification(rates: TrafficStats) {
        val body = TrafficFormatter.format(rates)
        if (body == lastNotificationBody) return
        val now = System.currentTimeMillis()
        if (now - lastNotificationUpdateMs < NOTIFICATION_THROTTLE_MS) return
        lastNotificationBody = body
        lastNotificationUpdateMs = now
        getSystemService(NotificationManager::class.java)!!
            .notify(NOTIFICATION_ID, buildNotification("Connected", rates))
    }

    /**
     * Re-creating an existing channel ID does not fail, so this runs on every build. Low
     * importance and setOnlyAlertOnce keep frequent rate updates from alerting.
     */
    private fun buildNotification(text: String, rates: TrafficStats? = null): Notification {
        val channel = NotificationChannel(
            VPN_CHANNEL_ID,
            "Tuno VPN",
            NotificationManager.IMPORTANCE_LOW,
        )
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        val builder = NotificationCompat.Builder(this, VPN_CHANNEL_ID)
            .setContentTitle(text)
            .setSmallIcon(R.drawable.ic_big_noti)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
        if (rates != null) {
            builder.setContentText(TrafficFormatter.format(rates))
        }
        return builder.build()
    }

    /**
     * Reposts through startForeground under the same ID, replacing the notification. It records
     * the shown text and time so refreshTrafficNotification's dedupe and throttle start from them.
     */
    private fun updateNotification(text: String, rates: TrafficStats? = null) {
        val notification = buildNotification(text, rates)
        if (rates != null) {
            lastNotificationBody = TrafficFormatter.format(rates)
            lastNotificationUpdateMs = System.currentTimeMillis()
        } else {
            lastNotificationBody = null
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED,
            )
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    /**
     * A null network is passed on as null, which Android treats as following the system default
     * network; nothing is applied while the tunnel is down.
     */
    private fun applyUnderlyingNetworks(network: Network?) {
        val underlying = network?.let { arrayOf(it) }
        if (isTunnelUp) {
            setUnderlyingNetworks(underlying)
        }
    }
}
