package dev.sollanex.app.vpn

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import dev.sollanex.app.R
import dev.sollanex.app.data.VpnConfigResponse
import dev.sollanex.app.data.VpnConfigShadowsocks
import dev.sollanex.app.data.VpnConfigWireguard
import diagnostics.LogBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

/** The tunnel as the app runs it: VpnConnectionHelper's intents, the service and the engine. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class TunoVpnServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ServiceController<TunoVpnService>? = null

    @Before
    fun grantConsent() {
        // The user's answers to the notification and VPN prompts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowVpnService.setPrepareResult(null)
        ShadowVpnBuilder.tun.clear()
    }

    private fun config(server: String): String = SingBoxConfigBuilder.build(
        VpnConfigResponse(
            "jp", "Tokyo",
            VpnConfigShadowsocks(server, 8388, "aes-256-gcm", "s", "u", false),
            VpnConfigWireguard(server, 51820, "pub", "priv", "10.8.0.2/32", listOf("9.9.9.9")),
        ),
        presetData = RoutePresetLoader.load(app),
        ruleSetResolver = RuleSetStore.INSTANCE.resolver(app),
    )

    /** Runs the intent that the helper handed to Android, as Android runs the service. */
    private fun runStartedService(): TunoVpnService {
        val intent = shadowOf(app).nextStartedService
        val running = controller
        controller = running?.withIntent(intent) ?: Robolectric.buildService(TunoVpnService::class.java, intent).create()
        controller!!.startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        return controller!!.get()
    }

    private fun awaitLog(text: String) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!LogBuffer.snapshotText().contains(text) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        assertTrue("log line: $text", LogBuffer.snapshotText().contains(text))
    }

    private fun alert(): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2)

    @Test
    fun startReloadAndUserStop() {
        VpnConnectionHelper.start(app, config("10.0.0.1"), "jp")
        val service = runStartedService()
        assertEquals("jp", TunoVpnService.tunnelRegion.value)
        assertEquals(
            listOf("mtu 1500", "172.19.0.1/30", "fdfe:dcba:9876::1/126", "dns 9.9.9.9", "route 0.0.0.0/0", "route ::/0"),
            ShadowVpnBuilder.tun,
        )
        assertEquals(VpnSessionEvent.Idle.INSTANCE, TunoVpnService.sessionEvents.value)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Connected", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(R.drawable.ic_big_noti, notification.smallIcon.resId)
        awaitLog("outbound/shadowsocks[proxy]: server 10.0.0.1:8388")

        VpnConnectionHelper.start(app, config("10.0.0.2"), "de")
        runStartedService()
        assertEquals("de", TunoVpnService.tunnelRegion.value)
        awaitLog("outbound/shadowsocks[proxy]: server 10.0.0.2:8388")
        assertTrue(!shadowOf(service).isForegroundStopped)

        VpnConnectionHelper.stop(app, userInitiated = true)
        runStartedService()
        assertNull(TunoVpnService.tunnelRegion.value)
        assertEquals(VpnSessionEvent.Idle.INSTANCE, TunoVpnService.sessionEvents.value)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(alert())
    }

    @Test
    fun badConfigFailsTheStart() {
        VpnConnectionHelper.start(app, "{\"inbounds\": [", "jp")
        val service = runStartedService()
        assertEquals(VpnSessionEvent.StartFailed.INSTANCE, TunoVpnService.sessionEvents.value)
        assertNull(TunoVpnService.tunnelRegion.value)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun revokedTunnelReportsUnexpectedDisconnect() {
        VpnConnectionHelper.start(app, config("10.0.0.3"), "jp")
        val service = runStartedService()
        service.onRevoke()
        assertEquals(VpnSessionEvent.UnexpectedDisconnect.INSTANCE, TunoVpnService.sessionEvents.value)
        assertNull(TunoVpnService.tunnelRegion.value)
        assertEquals("VPN disconnected", alert()!!.extras.getString(Notification.EXTRA_TITLE))
    }
}
