package device

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import backend.BackendServer
import backend.Billing
import dev.sollanex.app.MainActivity
import dev.sollanex.app.data.RegisterRequest
import dev.sollanex.app.data.TunoApiClient
import dev.sollanex.app.data.VerifyEmailRequest
import dev.sollanex.app.vpn.TunoVpnService
import dev.sollanex.app.vpn.VpnConnectionHelper
import googlesignin.GoogleCredentialProvider
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import java.util.function.Supplier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowVpnService

/**
 * The phone of the UI job tests, set up as the README's start sets it up (Console.kt): the backend
 * stand-in, the keystore stand-in, frames at a phone's rate, no VPN consent yet, no system
 * Credential Manager service; then MainActivity, driven by the texts on its screen (Screen.kt).
 * Services the app starts are run; system prompts wait for [answer]; pages it opens are in [opened].
 */
class TestPhone {
    val backend: BackendServer = BackendServer.start(0)
    val app: Application
    private val console = System.out
    private val mail = ByteArrayOutputStream()
    private var controller: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = controller!!.get()
    private val prompts = ArrayDeque<(Boolean) -> Unit>()
    private var permissionRequest: Any? = null
    /** What the app opened in other apps (pages, system screens, share sheets), oldest first. */
    val opened = mutableListOf<Intent>()
    /** The services the app starts, run as the start runs them. */
    val services: Services
    private val events: PhoneEvents
    private var inFront = false
    /** Off: services the app starts wait, as when the system is slow to start them. */
    var runServices = true
    /** How many times faster than real time the phone's clock runs, for the app's long waits. */
    var clockSpeed = 1
    /** 2 resumed, 1 paused (a prompt over it), 0 stopped (another app in front). */
    private var state = 2

    init {
        System.setProperty(Console.BASE_URL_PROPERTY, backend.baseUrl())
        System.setOut(PrintStream(mail, true))
        Console.setUpDevice()
        GoogleCredentialProvider.accountChooser = Supplier { null }
        app = RuntimeEnvironment.getApplication()
        services = Services(app)
        events = PhoneEvents(app, services)
        BootClock.boot() // each test's phone has just booted (Robolectric's clock starts again)
    }

    /** Opens the app from the launcher, or with [intent]. */
    fun launch(intent: Intent? = null): TestPhone {
        val start = intent ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, MainActivity::class.java.name)
        controller = Robolectric.buildActivity(MainActivity::class.java, start).setup()
        for (context in listOf(app.baseContext, activity.baseContext)) {
            Shadow.extract<ShadowContextImpl>(context).removeSystemService(Context.CREDENTIAL_SERVICE)
        }
        permissionRequest = null
        state = 2
        waitUntil("the home screen after the session restore") { screen().let { "TunoVPN" in it && "Restoring session" !in it } }
        return this
    }

    /** Ends the app's screen and opens the app again; its data and running services stay. */
    fun restart() {
        leave(0)
        controller!!.destroy()
        launch()
    }

    /** A verified account made through the backend's API, as on another device; [paid] by test billing. */
    fun account(email: String, password: String = PASSWORD, paid: Boolean = false) = runBlocking {
        val api = TunoApiClient(backend.baseUrl()).api
        api.register(RegisterRequest(email, password))
        api.verifyEmail(VerifyEmailRequest(Uri.parse(mailLink("verify")).getQueryParameter("token")!!))
        if (paid) Billing.markPaid(backend, email)
    }

    /** Signs in from the signed-out home screen. */
    fun signIn(email: String, password: String = PASSWORD) {
        type("Email", email)
        type("Password", password)
        tap("Sign in & register device")
        waitFor("Signed in as $email")
        waitUntil("the profile and regions") { "(busy)" !in screen() }
    }

    /**
     * Signs out from Settings once the profile that opening Settings reloads has come: an answer
     * that came after the sign-out would stay on the signed-out home.
     */
    fun signOut() {
        tap("Settings")
        waitUntil("the profile reload") { !activity.loadingProfile }
        tap("Sign out")
        waitFor("Sign in & register device")
    }

    fun screen(): String = Screen.text(Screen.windows(activity))

    fun assertShows(vararg texts: String) {
        val screen = screen()
        for (text in texts) if (text !in screen) fail("no $text in:\n$screen")
    }

    /** A paid account, and the phone has allowed notifications and given VPN consent before. */
    fun paidAndReady(email: String) {
        account(email, paid = true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowVpnService.setPrepareResult(null)
    }

    /** Taps what shows [text] (the [n]-th of several) on the top window, once it is enabled. */
    fun tap(text: String, n: Int = 1) {
        waitUntil("\"$text\" enabled") { !pick(text, n) { it.click != null }.disabled }
        pick(text, n) { it.click != null }.click!!()
        pass(100)
    }

    fun type(label: String, value: String) {
        val item = pick(label, 1) { it.setText != null }
        item.focus?.invoke()
        item.setText!!(value)
        pass(100)
    }

    private fun pick(text: String, n: Int, usable: (Item) -> Boolean): Item {
        val items = Screen.windows(activity).lastOrNull()?.items.orEmpty().filter(usable)
        val item = Screen.find(items, text).getOrNull(n - 1) ?: fail("nothing shows \"$text\":\n${screen()}") as Nothing
        item.reveal?.let { it(); pass(100) }
        return Screen.find(Screen.windows(activity).last().items.filter(usable), text)[n - 1]
    }

    /** The phone restarts (PhoneEvents.reboot, as the start's reboot): the app's screen ends too. */
    fun reboot() {
        leave(0)
        controller!!.destroy()
        controller = null
        prompts.clear()
        inFront = false
        events.reboot()
    }

    /**
     * Another VPN app connects or disconnects (PhoneEvents.otherVpn, as the start's other-vpn); a
     * shown app goes behind that app's screen until [back].
     */
    fun otherVpn(on: Boolean) {
        if (controller != null && !inFront) {
            inFront = true
            leave(0)
        }
        events.otherVpn(on)
    }

    /** Opens a tunovpn:// link as Android hands it to the running activity (singleTop). */
    fun open(link: String) {
        leave(1)
        controller!!.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE))
        resume()
        pass(300)
    }

    /** The link in the last mail of this kind (verify or reset) that the backend printed. */
    fun mailLink(kind: String): String =
        Regex("tunovpn://$kind\\?\\S+").findAll(mail.toString()).lastOrNull()?.value ?: fail("no $kind mail") as Nothing

    /** Answers the system prompt that shows (notification permission or VPN consent). */
    fun answer(yes: Boolean) {
        waitUntil("a system prompt") { prompts.isNotEmpty() }
        prompts.removeFirst()(yes)
        if (prompts.isEmpty() && !inFront) resume()
        pass(300)
    }

    /** Comes back from another app's screen that the app opened. */
    fun back() {
        if (!inFront) fail("no other app is in front")
        inFront = false
        resume()
        pass(300)
    }

    /** Lets time pass until the screen shows [text]; fails, with the screen, after [seconds]. */
    fun waitFor(text: String, seconds: Int = 10): String {
        waitUntil("\"$text\"", seconds) { text in screen() }
        return screen()
    }

    fun waitUntil(what: String, seconds: Int = 10, done: () -> Boolean) {
        val end = System.nanoTime() + seconds * 1_000_000_000L
        while (!done()) {
            if (System.nanoTime() > end) fail("no $what after $seconds s:\n${screen()}")
            pass(STEP)
        }
    }

    /** Lets [ms] of real time pass on the main looper's clock too, doing the system's part. */
    fun pass(ms: Long) {
        val end = System.nanoTime() + ms * 1_000_000
        do {
            val start = System.nanoTime()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP * clockSpeed))
            system()
            val left = STEP - (System.nanoTime() - start) / 1_000_000
            if (left > 0) Thread.sleep(left)
        } while (System.nanoTime() < end)
    }

    private fun leave(to: Int) {
        if (state == 2 && to < 2) controller!!.pause()
        if (state >= 1 && to == 0) controller!!.stop()
        state = minOf(state, to)
    }

    private fun resume() {
        if (state == 0) controller!!.restart()
        if (state <= 1) controller!!.resume()
        state = 2
    }

    private fun system() {
        val shadowApp = shadowOf(app)
        while (true) {
            val started = shadowApp.nextStartedActivityForResult ?: break
            val intent = started.intent
            if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) continue
            if (started.requestCode >= 0) {
                prompts.add { yes ->
                    if (yes) ShadowVpnService.setPrepareResult(null)
                    shadowOf(activity).receiveResult(intent, if (yes) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
                }
                leave(1)
            } else {
                opened += intent
                inFront = true
                leave(0)
            }
        }
        val request = controller?.let { shadowOf(it.get()).lastRequestedPermission }
        if (request != null && request !== permissionRequest) {
            permissionRequest = request
            prompts.add { yes -> Console.answerPermissions(app, activity, request, yes) }
            leave(1)
        }
        services.run(start = runServices)
    }

    /** Stops what runs: a tunnel as its user stops it (so the next test starts idle), the backend. */
    fun close() {
        if (TunoVpnService.tunnelRegion.value != null) {
            VpnConnectionHelper.stop(app, true)
            pass(STEP)
        }
        services.stopAll()
        if (controller != null) {
            leave(0)
            controller!!.destroy()
        }
        // Compose's main dispatcher posts to the main looper once and waits; what is left queued at
        // the end of a test would be dropped and leave it waiting in the next test of this sandbox.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        backend.stop()
        System.setOut(console)
        System.clearProperty(Console.BASE_URL_PROPERTY)
        System.clearProperty("backend.billingCustomers")
    }

    companion object {
        const val PASSWORD = "first-password"
        private const val STEP = 50L
    }
}
