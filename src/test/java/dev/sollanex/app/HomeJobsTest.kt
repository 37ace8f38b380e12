/*
 * Drives the home screen end to end on a simulated phone: each test signs in through the launched
 * activity, taps controls by their visible label, and checks several things afterwards. It checks
 * the rendered screen text, the intents the app opened, the stored connection state and the region
 * the tunnel service publishes. The helpers build on each other. signedInPaid readies a paid
 * account and waits for Connect, and connected taps Connect and waits for Disconnect, so every
 * test that needs a live tunnel starts from connected. Stores are read from phone.app after the
 * actions, to see what survives a restart or a reboot.
 */
package dev.sollanex.app

import android.app.NotificationManager
import backend.Billing
import dev.sollanex.app.data.AppSettingsStore
import dev.sollanex.app.data.ConnectionErrorFormatter
import dev.sollanex.app.data.DeviceStore
import dev.sollanex.app.data.VpnConnectionStore
import dev.sollanex.app.vpn.TunoVpnService
import device.PhoneTest
import device.TestPhone
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowSystemClock

/** Issue 7: the home screen's plan, billing, regions and connection jobs, through MainActivity. */
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeJobsTest : PhoneTest() {
    private val ann = "ann@example.com"

    /** A paid account signed in, with notifications allowed and VPN consent given before. */
    private fun signedInPaid(): TestPhone {
        phone.paidAndReady(ann)
        phone.launch().signIn(ann)
        phone.waitFor("button \"Connect\"")
        return phone
    }

    private fun connected(): TestPhone {
        signedInPaid().tap("Connect")
        // The larger wait bound covers provisioning, the permission flow and the tunnel start, all
        // of which come before Disconnect appears.
        phone.waitFor("Disconnect", 15)
        return phone
    }

    /**
     * This is a getter, so each use builds a new store over phone.app and reads what the app last
     * persisted instead of holding one instance.
     */
    private val connectionStore get() = VpnConnectionStore(phone.app)

    @Test
    fun theExpiredPlanCardOpensThePricingPageAndTheProfileReloadsOnReturn() {
        System.setProperty("backend.billingCustomers", "false")
        phone.account(ann)
        phone.launch().signIn(ann)
        // An account with no plan gets a disabled Connect and the subscribe hint, which is the
        // card this test opens.
        phone.waitFor("button \"Connect\" (disabled)")
        phone.assertShows("Subscribe on vpn-service.example with this email, then return here to connect.")
        phone.tap("Open website")
        assertEquals("https://vendor.example/en/pricing", phone.opened.last().dataString)
        // The plan becomes paid on the server while the website is in front, so only a profile
        // reload on return can clear the card.
        Billing.markPaid(phone.backend, ann)
        phone.back()
        phone.waitUntil("the paid plan") { "Subscribe on" !in phone.screen() }
        // The trailing newline makes the match exclude the "(disabled)" suffix, which proves that
        // Connect is now enabled.
        phone.assertShows("button \"Connect\"\n")
    }

    @Test
    fun manageBillingOpensThePortalOrShowsWhyNot() {
        phone.account(ann)
        phone.launch().signIn(ann)
        phone.tap("Settings")
        // Without a plan, the Settings card still offers Manage billing and shows the no-plan text
        // next to it.
        phone.waitFor("button \"Manage billing\"\n").let { assertTrue(it, "No paid plan" in it) }
        phone.tap("Manage billing")
        phone.waitUntil("the portal") { phone.opened.isNotEmpty() }
        // The portal address is built on the local backend's own base URL with a session
        // parameter.
        assertTrue(phone.opened.last().dataString!!.startsWith(phone.backend.baseUrl() + "portal?session="))
        phone.back()
        phone.waitFor("button \"Manage billing\"\n") // the profile reloads on return
        // With the backend stopped, the next portal request fails and the error text shows, so the
        // single intent opened earlier stays the only one.
        phone.backend.stop()
        phone.tap("Manage billing")
        phone.waitFor("Can't reach")
        assertEquals(1, phone.opened.size)
    }

    @Test
    fun regionsAreLoadedCachedAndTheChosenOneIsKept() {
        phone.account(ann)
        phone.launch().signIn(ann)
        phone.assertShows("chip \"United States\" (selected)", "chip \"Germany\" (not selected)", "chip \"Singapore\" (not selected)")
        // The regions fetched at sign-in are cached in server order, and the first one is the
        // default selection.
        assertEquals(listOf("us", "de", "sg"), AppSettingsStore(phone.app).getCachedRegions().map { it.code })
        phone.tap("Germany")
        phone.assertShows("chip \"Germany\" (selected)", "chip \"United States\" (not selected)")
        phone.restart()
        // After a restart, the selection comes from the saved choice rather than from the default
        // first region.
        phone.waitFor("chip \"Germany\" (selected)")
    }

    @Test
    fun connectAsksForNotificationsThenConsentAndShowsTheTunnel() {
        phone.account(ann, paid = true)
        phone.launch().signIn(ann)
        phone.waitFor("button \"Connect\"")
        phone.tap("Connect") // the config is provisioned (202) before the prompts
        // The first prompt is the notification request; refusing it ends the attempt and leaves
        // Connect enabled.
        phone.answer(false)
        phone.assertShows("button \"Connect\"\n")
        phone.tap("Connect")
        // Notifications are allowed and VPN consent is then refused, so the attempt ends with the
        // permission message and no tunnel region.
        phone.answer(true)
        phone.answer(false)
        phone.waitFor("VPN permission required")
        assertNull(TunoVpnService.tunnelRegion.value)
        phone.tap("Connect")
        // This attempt answers only one prompt, because notifications were already allowed on the
        // previous attempt.
        phone.answer(true)
        phone.waitFor("Disconnect", 15)
        phone.assertShows("\"Connected\"", "↓ 0 B/s · ↑ 0 B/s")
        // The live tunnel and the stored connection both use the default first region.
        assertEquals("us", TunoVpnService.tunnelRegion.value)
        assertEquals("us", connectionStore.getConnectedRegion())
    }

    @Test
    fun connectShowsThePlanOrDeviceErrorOfTheConfigRequest() {
        signedInPaid()
        // The plan expires after sign-in, so Connect is still offered and the failure can only
        // come from the config request.
        Billing.markExpired(phone.backend, ann)
        phone.tap("Connect")
        phone.waitFor("An active plan is required.")
        val devices = DeviceStore(phone.app)
        // The wrong secret is saved under the same device id, so the server rejects the device on
        // the next config request.
        devices.save(devices.getDeviceId()!!, "not-the-secret")
        phone.tap("Connect")
        phone.waitFor("Device is not registered to this account.")
        assertNull(TunoVpnService.tunnelRegion.value)
    }

    @Test
    fun disconnectStopsTheTunnelAndClearsTheStoredConnectionWithoutAlert() {
        connected().tap("Disconnect")
        phone.waitFor("Signed in — device registered")
        assertNull(TunoVpnService.tunnelRegion.value)
        // A disconnect made by the user clears the flag that reconnecting depends on, and it posts
        // no notification.
        assertFalse(connectionStore.getWasConnected())
        val notifications = phone.app.getSystemService(NotificationManager::class.java)
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun aTunnelThatWasUpComesBackAfterARebootOnlyIfAsked() {
        // The reboot ends the tunnel, so no region is published until the app opens again.
        connected().reboot()
        assertNull(TunoVpnService.tunnelRegion.value)
        ShadowSystemClock.advanceBy(Duration.ofHours(1)) // the phone is up an hour before the app opens
        // Launching after the reboot reconnects to the stored region without any tap.
        phone.launch().waitFor("Disconnect", 15)
        assertEquals("us", TunoVpnService.tunnelRegion.value)

        phone.tap("Settings")
        phone.tap("Reconnect after reboot")
        // The switch is saved as soon as it is tapped, and the next reboot then leaves Connect
        // showing and drops the stored connection.
        assertFalse(AppSettingsStore(phone.app).getRebootAutoReconnectEnabled())
        phone.reboot()
        phone.launch().pass(1000)
        phone.assertShows("button \"Connect\"\n")
        assertNull(TunoVpnService.tunnelRegion.value)
        assertFalse(connectionStore.getWasConnected())
    }

    @Test
    fun aReconnectWithoutTheServerShowsWhyAndKeepsTheConnectionForLater() {
        connected().reboot()
        phone.backend.stop()
        phone.clockSpeed = 10 // the config request is retried for about 20 s
        phone.launch().restart() // the screen closes while the reconnect waits for the server
        phone.waitFor("Reconnect failed: " + ConnectionErrorFormatter.NETWORK_NOT_READY_MESSAGE, 20)
        // The failed reconnect keeps the stored region, so a later launch can try again.
        assertEquals("us", connectionStore.getConnectedRegion())

        phone.reboot()
        phone.otherVpn(true)
        // With another VPN active at launch, the same reconnect fails with the unknown-host text
        // instead.
        phone.launch().waitFor("Reconnect failed: " + ConnectionErrorFormatter.UNKNOWN_HOST_MESSAGE, 20)
    }

    @Test
    fun tunnelEventsReachTheScreen() {
        connected().otherVpn(true)
        phone.back()
        phone.waitFor("VPN disconnected unexpectedly. Reconnect or check Android VPN settings.")
        // Unlike a disconnect by the user, an unexpected one clears the stored flag and posts
        // exactly one notification.
        assertFalse(connectionStore.getWasConnected())
        val notifications = phone.app.getSystemService(NotificationManager::class.java)
        assertEquals(1, shadowOf(notifications).allNotifications.size)

        phone.otherVpn(false)
        phone.back()
        // Pausing services lets the stored flag be set before the tunnel runs. The other VPN is
        // therefore active when the service starts, so the start fails.
        phone.runServices = false
        phone.tap("Connect")
        phone.answer(true) // the other VPN app had taken the consent
        phone.waitUntil("the tunnel's start") { connectionStore.getWasConnected() }
        phone.otherVpn(true)
        phone.back()
        phone.runServices = true
        phone.waitFor("VPN tunnel failed to start. Try Connect again or check Android VPN settings.")
        assertFalse(connectionStore.getWasConnected())
    }
}
