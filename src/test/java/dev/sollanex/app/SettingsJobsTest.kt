/*
 * Walks the Settings, Logs and Invite screens on a simulated phone and checks each choice where it
 * takes effect. The places checked are AppSettingsStore, the config string handed to the tunnel
 * service, the crash reporter's state, the clipboard and the intents the app opens. Most tests
 * start from settingsOfAPaidAccount and use connectFromHome to return Home and bring the tunnel
 * up. lastConfig then reads the config_json extra of the newest START intent, so it always
 * reflects the latest connect or reconnect. The store is reread through a getter after each
 * action.
 */
package dev.sollanex.app

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.telephony.TelephonyManager
import dev.sollanex.app.data.AppSettingsStore
import dev.sollanex.app.data.LogLevel
import dev.sollanex.app.data.killSwitchEnabled
import dev.sollanex.app.vpn.RouteMode
import device.PhoneTest
import device.TestPhone
import io.sentry.Sentry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Issue 8: Settings, Logs and Invite & earn, through MainActivity's screens. */
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsJobsTest : PhoneTest() {
    private val ann = "ann@example.com"

    private val settings get() = AppSettingsStore(phone.app)

    /** Signed in with a paid account, notifications allowed and consent given, on Settings. */
    private fun settingsOfAPaidAccount(): TestPhone {
        phone.paidAndReady(ann)
        phone.launch().signIn(ann)
        phone.tap("Settings")
        return phone
    }

    private fun connectFromHome() {
        // Back leaves Settings for Home, which is where Connect is.
        phone.tap("Back")
        phone.tap("Connect")
        phone.waitFor("Disconnect", 15)
    }

    /** The config of the tunnel's last start. */
    private fun lastConfig(): String =
        phone.services.started.last { it.action == "dev.sollanex.app.vpn.START" }.getStringExtra("config_json")!!

    @Test
    fun theAccountCardShowsTheAddressAndPlan() {
        settingsOfAPaidAccount()
        // The plan row is matched by its prefix only, so the date that follows it does not enter
        // the check.
        phone.assertShows("\"$ann\"", "\"Pro · Access until ", "\"Up to 5 devices\"", "button \"Manage billing\"")
    }

    @Test
    fun smartRoutingWithTheChosenProfileIsStoredAndReconnectAppliesIt() {
        settingsOfAPaidAccount()
        connectFromHome()
        // The marker string belongs to the Russia profile; while routing is Global it is absent,
        // so its later presence shows that Smart with Russia reached the engine.
        assertFalse(lastConfig().contains("xn--p1ai"))
        phone.tap("Settings")
        phone.tap("Smart")
        // Choosing Smart alone shows auto resolving to Standard, together with a reconnect prompt,
        // because the running tunnel keeps its old config.
        phone.assertShows("chip \"Smart\" (selected)", "field \"Country profile\" = \"Auto → Standard\"", "Reconnect to apply routing changes.")
        phone.tap("Country profile")
        phone.assertShows("menu item \"China\"", "menu item \"Iran\"", "menu item \"Russia\"", "menu item \"Standard\"")
        phone.tap("Russia")
        // The pause gives the chosen profile time to be written before the store is read.
        phone.pass(1500)
        assertEquals(RouteMode.SMART, settings.getRouteMode())
        assertEquals("ru", settings.getSmartLocalePreference())
        phone.tap("Reconnect now")
        // Only a reconnect rebuilds the config, so the marker can appear only in a newer start
        // intent.
        phone.waitUntil("the reconnect") { lastConfig().contains("xn--p1ai") }
        phone.tap("Auto")
        // Auto is stored as the literal "auto", not as the country it resolves to.
        assertEquals("auto", settings.getSmartLocalePreference())
    }

    @Test
    fun theFirstStartInChinaChoosesSmartAndTheHintLeadsToSettings() {
        // The network country is set before the first launch, because the detection runs on the
        // first start.
        shadowOf(phone.app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("cn")
        phone.launch()
        assertEquals(RouteMode.SMART, settings.getRouteMode())
        // The hint opens Settings with Smart selected and auto resolving to the China profile.
        phone.tap("Smart routing on — domestic sites stay direct.")
        phone.assertShows("chip \"Smart\" (selected)", "field \"Country profile\" = \"Auto → China\"")
        phone.tap("Back")
        // Leaving Settings dismisses the hint for good, and it stays gone after a restart.
        assertFalse("Smart routing on" in phone.screen())
        phone.restart()
        assertFalse("Smart routing on" in phone.screen())
    }

    @Test
    fun securitySwitchesAreStoredAndUsedAndTheSystemPageOpens() {
        phone.otherVpn(true)
        settingsOfAPaidAccount()
        phone.assertShows("Another VPN is active. Disconnect it in Android VPN settings before using Vantra.",
            "\"Always-on VPN: unknown\"", "\"Block connections without VPN: unknown\"")
        phone.tap("Kill switch")
        // A single tap turns the kill switch off, so it starts out on.
        assertFalse(settings.killSwitchEnabled)
        phone.tap("Open Android VPN settings")
        assertEquals("android.settings.VPN_SETTINGS", phone.opened.last().action)
        phone.back()
        phone.otherVpn(false)
        phone.back()
        // The warning follows the live state of other VPNs and clears once the other VPN is gone.
        assertFalse("Another VPN is active." in phone.screen())

        connectFromHome()
        phone.otherVpn(true)
        phone.back()
        phone.waitFor("VPN disconnected unexpectedly.")
        val notifications = phone.app.getSystemService(NotificationManager::class.java)
        // With the kill switch off, an unexpected disconnect still shows its message but posts no
        // notification.
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun theLogLevelReachesTheNextConnectAndCrashReportsStartAndStop() {
        settingsOfAPaidAccount()
        phone.tap("Advanced")
        phone.tap("Debug")
        assertEquals(LogLevel.DEBUG, settings.getLogLevel())
        phone.tap("Send crash reports")
        assertTrue(Sentry.isEnabled())
        phone.tap("Send crash reports")
        // Each tap starts or stops crash reporting immediately, without waiting for the next
        // launch.
        assertFalse(Sentry.isEnabled())
        connectFromHome()
        // The chosen level is written as the config's first key, so a prefix match on the raw JSON
        // is enough.
        assertTrue(lastConfig(), lastConfig().startsWith("{\"log\":{\"level\":\"debug\"}"))
    }

    @Test
    fun logsShowTheEngineLinesAndAreCopiedSharedAndCleared() {
        settingsOfAPaidAccount()
        connectFromHome()
        phone.tap("Settings")
        phone.tap("Advanced")
        phone.tap("View logs")
        // The engine's own log lines reach the Logs screen, tagged with the engine name and the
        // log level.
        phone.waitFor("[sing-box/info] sing-box started")
        phone.tap("Copy")
        val copied = phone.app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        // The copied text is a diagnostics report made of a header line, the tunnel region and the
        // engine log.
        assertTrue(copied, copied.startsWith("Tuno diagnostics\n") && "tunnelRegion=us" in copied && "sing-box started" in copied)
        phone.tap("Share")
        // Share opens a chooser that wraps the send intent, so the send intent is read from the
        // chooser's extra; it carries exactly the copied text.
        val share = phone.opened.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(copied, share.getStringExtra(Intent.EXTRA_TEXT))
        phone.back()
        phone.tap("Clear")
        phone.assertShows("Clear logs?")
        // Clear asks for confirmation first. Cancel keeps the lines, and the second Clear below,
        // tapped in the dialog, empties them.
        phone.tap("Cancel")
        phone.assertShows("sing-box started")
        phone.tap("Clear")
        phone.tap("Clear")
        phone.waitUntil("the cleared logs") { "sing-box started" !in phone.screen() }
    }

    @Test
    fun inviteAndEarnShowsTheDetailsCopiesAndResetsTheLink() {
        settingsOfAPaidAccount()
        phone.tap("Invite & earn")
        phone.waitFor("Your invite link")
        phone.assertShows("Earn 20% back", "No earnings yet")
        // The link is read from the screen. It points at the local backend, with a code made of
        // word characters.
        val link = Regex("\"(http://127\\.0\\.0\\.1:\\d+/invite\\?code=\\w+)\"").find(phone.screen())!!.groupValues[1]
        phone.tap("Copy invite link")
        assertEquals(link, phone.app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        phone.tap("Reset invite link")
        // A reset issues a new code, so the old link disappears and the new link differs from it.
        phone.waitUntil("a new link") { link !in phone.screen() }
        assertNotEquals(link, Regex("http://\\S+code=\\w+").find(phone.screen())?.value)
    }
}
