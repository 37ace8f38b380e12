package device

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import backend.BackendServer
import googlesignin.GoogleCredentialProvider
import keystore.AndroidKeyStoreStandIn
import java.io.File
import java.io.PrintStream
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.function.Supplier
import kotlin.concurrent.thread
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTrace
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Stands in for the phone and its user in the README's start (./start): runs TunoApplication and
 * MainActivity under Robolectric, with the backend stand-in on 127.0.0.1, and does the device's
 * part only. After each step it prints the screen as text and saves a PNG of it; it reads commands
 * from standard input, one a line (HELP); it runs the services the app starts, puts the system
 * prompts to the user, and prints what the app hands to the system (a web page, a share, the
 * clipboard, notifications, toasts).
 */
object Console {
    /** The system property that the app reads its API base URL from. */
    const val BASE_URL_PROPERTY = "tuno.api.baseUrl"

    /**
     * The device's parts before the app starts: its keystore, frames at a phone's rate as the
     * clock moves (not at once, on each request), no VPN consent yet.
     */
    fun setUpDevice() {
        AndroidKeyStoreStandIn.install()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        withdrawVpnConsent()
    }

    /** The app has no VPN consent: VpnService.prepare hands it the system's consent screen. */
    fun withdrawVpnConsent() =
        ShadowVpnService.setPrepareResult(Intent().setClassName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog"))

    /**
     * Answers an activity's permission request as the system's permission screen does: the
     * permissions granted or denied, then the result for the request, which also ends it.
     */
    fun answerPermissions(app: Application, act: Activity, request: ShadowActivity.PermissionsRequest, yes: Boolean) {
        val asked = request.requestedPermissions
        if (yes) shadowOf(app).grantPermissions(*asked) else shadowOf(app).denyPermissions(*asked)
        val result = if (yes) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val data = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.size) { result })
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, act, "dispatchActivityResult",
            ClassParameter.from(String::class.java, "@android:requestPermissions:"),
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode),
            ClassParameter.from(Int::class.javaPrimitiveType, Activity.RESULT_OK),
            ClassParameter.from(Intent::class.java, data), ClassParameter.from(String::class.java, "permissions"))
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val server = BackendServer.start(0)
        System.setProperty(BASE_URL_PROPERTY, server.baseUrl())
        println("backend stand-in on ${server.baseUrl()}")
        val result = JUnitCore().run(Phone::class.java)
        for (failure in result.failures) {
            println("the app stopped:")
            println(failure.trace)
        }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

private const val HELP = """commands, one a line:
  tap <text> [#n]          tap what shows <text> (#n: the n-th of several)
  type <label> = <value>   put <value> into the field labelled <label>
  open [<link>]            open a link such as tunovpn://verify?token=...; alone, the one in the last mail
  back                     press back
  answer yes|no|<text>     answer the system prompt that shows
  launch                   open the app from the launcher
  restart                  end the app's screen and open the app again (its data stays)
  reboot                   restart the phone: the app's process ends with its services; the launcher shows
  other-vpn on|off         another VPN app connects (this app's tunnel is revoked) or disconnects; back returns
  wait <seconds>           let time pass
  show                     print the screen again
  quit"""
private const val END = "\u0000"
private const val STEP = 50L
private const val HOME = "the home screen"

/** The phone, run by Robolectric's test runner (it needs its sandbox); Console starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp-xhdpi", shadows = [TunDevice::class, BootClock::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class Phone {
    private val activityClass = System.getProperty("device.activity", "dev.sollanex.app.MainActivity")
    private val screens = File(System.getProperty("device.screens", "screens")).absoluteFile
    private lateinit var app: Application
    private lateinit var label: String
    private var controller: ActivityController<out Activity>? = null
    private val activity get() = controller?.get()
    private var paused = false
    private var stopped = false
    /** Another app's screen over this one (browser, share sheet, system page) until back. */
    private var front: String? = null
    private val prompts = ArrayDeque<Pair<String, (String) -> Unit>>()
    private var permissionRequest: ShadowActivity.PermissionsRequest? = null
    private lateinit var services: Services
    private lateinit var events: PhoneEvents
    private var notifications = mapOf<String, String>()
    private var clip: ClipData? = null
    private var toasts = 0
    private var step = 0
    private val input = LinkedBlockingQueue<String>()
    /** The link in the last mail that the backend stand-in printed, as the phone's mail app shows it. */
    @Volatile private var mailLink: String? = null

    @Test
    fun run() {
        // The device's parts before the app starts (Console.setUpDevice), its mail app, its Google
        // account chooser.
        Console.setUpDevice()
        System.setOut(object : PrintStream(System.out, true) {
            override fun println(x: String?) {
                Regex("tunovpn://\\S+").find(x.orEmpty())?.let { mailLink = it.value }
                super.println(x)
            }
        })
        GoogleCredentialProvider.accountChooser = Supplier { chooseAccount() }
        app = RuntimeEnvironment.getApplication()
        services = Services(app, ::println)
        events = PhoneEvents(app, services)
        // The country of the mobile network the phone is on (device.country, none by default).
        System.getProperty("device.country")?.let { shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso(it) }
        label = app.applicationInfo.loadLabel(app.packageManager).toString()
        launch()
        settle()
        show("start")
        thread(isDaemon = true) {
            System.`in`.bufferedReader().forEachLine(input::put)
            input.put(END)
        }
        while (true) {
            var line = input.poll()
            while (line == null) {
                pass(STEP)
                line = input.poll()
            }
            val words = line.trim().split(Regex("\\s+"), 2)
            val word = words[0].lowercase()
            if (line == END || word == "quit") break
            if (word.isEmpty() || word.startsWith("#")) continue
            println("> ${line.trim()}")
            if (command(word, words.getOrElse(1) { "" })) show(line.trim())
        }
    }

    private fun command(word: String, arg: String): Boolean {
        when (word) {
            "tap" -> pick(arg, "tap") { it.click != null }?.let { item ->
                item.reveal?.let { it(); pass(STEP) }
                if (item.disabled) println("* ${item.line}: nothing happens") else item.click!!()
            }
            "type" -> {
                val at = arg.indexOf('=')
                if (at < 0) println("* type <label> = <value>")
                else pick(arg.substring(0, at), "type into") { it.setText != null }?.let { item ->
                    item.reveal?.let { it(); pass(STEP) }
                    if (item.disabled) println("* ${item.line}: nothing happens")
                    else {
                        item.focus?.invoke()
                        item.setText!!(arg.substring(at + 1).trim())
                    }
                }
            }
            "open" -> open(arg.trim().ifEmpty { mailLink ?: return false.also { println("* no mail with a link yet") } })
            "back" -> back()
            "answer" -> answer(arg.trim())
            "launch" -> launch()
            "restart" -> {
                end()
                front = null
                println("* the app's screen ends; the app opens again")
                launch()
            }
            "reboot" -> {
                end()
                prompts.clear()
                events.reboot()
                front = HOME
                println("* the phone restarts; $HOME shows")
            }
            "other-vpn" -> {
                val on = arg.trim().lowercase()
                if (on != "on" && on != "off") return false.also { println("* other-vpn on|off") }
                if (controller != null && front == null && prompts.isEmpty()) {
                    front = "another VPN app"
                    pause(stop = true)
                    println("* opens $front")
                }
                events.otherVpn(on == "on")
                println("* another VPN app " + if (on == "on") "connects" else "disconnects")
            }
            "wait" -> {
                pass(((arg.toDoubleOrNull() ?: 1.0) * 1000).toLong())
                return true
            }
            "show" -> return true
            else -> {
                println(HELP)
                return false
            }
        }
        settle()
        return true
    }

    /** The one item on the top window that [query] names and [usable] allows, or null, said why. */
    private fun pick(arg: String, verb: String, usable: (Item) -> Boolean): Item? {
        val numbered = Regex("(.*?)\\s+#(\\d+)").matchEntire(arg.trim())
        val query = numbered?.groupValues?.get(1) ?: arg.trim()
        val why = when {
            prompts.isNotEmpty() -> "a system prompt is showing: answer it"
            front != null -> "$front is in front"
            controller == null -> "the app is closed: launch it"
            else -> null
        }
        if (why != null) return null.also { println("* $why") }
        val windows = Screen.windows(activity)
        val found = Screen.find(windows.lastOrNull()?.items.orEmpty().filter(usable), query)
        if (found.isEmpty()) {
            val behind = windows.dropLast(1).any { Screen.find(it.items.filter(usable), query).isNotEmpty() }
            println(if (behind) "* \"$query\" is behind the ${windows.last().kind}" else "* nothing to $verb shows \"$query\"")
            return null
        }
        if (found.size > 1 && numbered == null) {
            println("* several show \"$query\"; add #n:")
            found.forEachIndexed { i, item -> println("  #${i + 1} ${item.line}") }
            return null
        }
        return found.getOrNull((numbered?.groupValues?.get(2)?.toInt() ?: 1) - 1)
            ?: null.also { println("* there are ${found.size}") }
    }

    /** A link the user opens: Android hands it to the activity whose filter takes it (singleTop). */
    private fun open(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        if (app.packageManager.queryIntentActivities(Intent(intent).setPackage(app.packageName), 0).isEmpty()) {
            println("* no app on this phone opens $link")
            return
        }
        val running = controller ?: return launch(intent)
        // As Android delivers it to a singleTop activity: paused, the intent, resumed.
        front = null
        pause(stop = false)
        running.newIntent(intent)
        resume()
    }

    private fun back() {
        val act = activity
        when {
            prompts.isNotEmpty() -> answer("no")
            front == HOME || act == null -> println("* $HOME is showing")
            front != null -> {
                println("* back from $front")
                front = null
                resume()
            }
            else -> {
                val top = Screen.windows(act).lastOrNull() ?: return
                if (top.kind == "app" && act is ComponentActivity && !act.onBackPressedDispatcher.hasEnabledCallbacks()) {
                    // Android 12 and later move a root activity to the background rather than finish it.
                    front = HOME
                    pause(stop = true)
                    println("* the app goes to the background (launch brings it back)")
                    return
                }
                top.root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                top.root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                pass(STEP)
                if (act.isFinishing) {
                    pause(stop = true)
                    controller!!.destroy()
                    controller = null
                    println("* the app closed (launch opens it again)")
                }
            }
        }
    }

    private fun answer(text: String) {
        val prompt = prompts.removeFirstOrNull() ?: return println("* no system prompt is showing")
        prompt.second(text)
        if (prompts.isEmpty() && front == null) resume()
    }

    private fun launch(intent: Intent? = null) {
        front = null
        if (controller != null) return resume()
        val type = Class.forName(activityClass, true, javaClass.classLoader).asSubclass(Activity::class.java)
        val start = intent ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, activityClass)
        controller = Robolectric.buildActivity(type, start).setup()
        // This phone has no system Credential Manager service: Google sign-in goes to the provider
        // that the app's manifest names (the sign-in stand-in), as on a phone without one.
        for (context in listOf(app.baseContext, activity!!.baseContext)) {
            Shadow.extract<ShadowContextImpl>(context).removeSystemService(Context.CREDENTIAL_SERVICE)
        }
        paused = false
        stopped = false
        permissionRequest = null
    }

    /** Ends the app's screen. */
    private fun end() {
        controller?.let {
            pause(stop = true)
            it.destroy()
        }
        controller = null
    }

    private fun pause(stop: Boolean) {
        val running = controller ?: return
        if (!paused) running.pause()
        paused = true
        if (stop && !stopped) running.stop()
        stopped = stopped || stop
    }

    private fun resume() {
        val running = controller ?: return
        if (stopped) running.restart()
        if (paused) running.resume()
        paused = false
        stopped = false
    }

    private fun prompt(question: String, reply: (String) -> Unit) {
        prompts.add(question to reply)
        println("* system prompt: $question (answer yes|no)")
        pause(stop = false)
    }

    /** Lets [ms] of real time pass on the main looper's clock too, doing the system's part as it goes. */
    private fun pass(ms: Long) {
        val end = System.nanoTime() + ms * 1_000_000
        do {
            val start = System.nanoTime()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP))
            ShadowTrace.getPreviousSections().clear() // Robolectric keeps every trace section: a long run fills the heap.
            system()
            val left = STEP - (System.nanoTime() - start) / 1_000_000
            if (left > 0) Thread.sleep(left)
        } while (System.nanoTime() < end)
    }

    /** When settling began; a prompt answered on the way starts it again. */
    private var settleStart = 0L

    /** After a command: until the screen has kept still for half a second (1 s at least, 3 s at most). */
    private fun settle() {
        settleStart = System.nanoTime()
        var still = settleStart
        var last = state()
        while (true) {
            pass(100)
            val now = System.nanoTime()
            val state = state()
            if (state != last || still < settleStart) still = now
            last = state
            if (now - settleStart > 3_000_000_000 || (now - settleStart > 1_000_000_000 && now - still > 500_000_000)) return
        }
    }

    private fun state() = "$front ${prompts.size} " + Screen.text(Screen.windows(activity))

    private fun show(after: String) {
        step++
        println("---- screen $step, after: $after ----")
        val act = activity
        if (front == HOME) println("$HOME (launch opens the app)")
        else if (front != null) println("in front: $front (back returns)")
        if (act != null && !stopped) {
            val windows = Screen.windows(act)
            print(Screen.text(windows))
            try {
                val file = File(screens, "%03d.png".format(step))
                Screen.png(windows, act, file)
                println("png: $file")
            } catch (e: Throwable) {
                println("png: not drawn ($e)")
            }
        }
        prompts.forEach { println("system prompt: ${it.first} (answer yes|no)") }
        if (notifications.isNotEmpty()) println("notifications:\n" + notifications.values.joinToString("") { "  $it\n" }.trimEnd())
    }

    /** The system's side of what the app did since the last look. */
    private fun system() {
        val shadowApp = shadowOf(app)
        while (true) started(shadowApp.nextStartedActivityForResult ?: break)
        shadowApp.clearNextStartedActivities()
        activity?.let { permissions(it) }
        services.run()
        val manager = app.getSystemService(NotificationManager::class.java)
        val allowed = app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        val now = shadowOf(manager).activeNotifications.associate { posted ->
            val extras = posted.notification.extras
            "${posted.tag}:${posted.id}" to listOfNotNull(extras.getCharSequence("android.title"), extras.getCharSequence("android.text"))
                .joinToString(" - ") + if (allowed) "" else " (hidden: notifications not allowed)"
        }
        now.filterKeys { it !in notifications }.values.forEach { println("* notification: $it") }
        notifications.filterKeys { it !in now }.values.forEach { println("* notification gone: $it") }
        notifications = now
        val current = app.getSystemService(ClipboardManager::class.java)!!.primaryClip
        if (current != null && current !== clip) println("* clipboard: ${current.getItemAt(0).coerceToText(app)}")
        clip = current
        if (ShadowToast.shownToastCount() > toasts) println("* toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
    }

    /** An activity the app started: a prompt when it waits for a result, else another app's screen. */
    private fun started(started: ShadowActivity.IntentForResult) {
        val intent = started.intent
        // Robolectric's own record of requestPermissions: the prompt comes from permissions().
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return
        if (started.requestCode >= 0) {
            val consent = intent.component?.packageName == "com.android.vpndialogs"
            val question = if (consent) "Connection request: $label wants to set up a VPN connection that allows it to monitor network traffic. Allow?"
            else "$intent waits for a result (yes: RESULT_OK, no: RESULT_CANCELED)"
            return prompt(question) { answer ->
                val yes = answer.equals("yes", true)
                if (consent && yes) ShadowVpnService.setPrepareResult(null)
                activity?.let { shadowOf(it).receiveResult(intent, if (yes) Activity.RESULT_OK else Activity.RESULT_CANCELED, null) }
            }
        }
        val shown = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: intent else intent
        val share = shown.action == Intent.ACTION_SEND
        front = when {
            share -> "the share sheet"
            shown.action == Intent.ACTION_VIEW && shown.scheme in setOf("http", "https") -> "the browser at ${shown.dataString}"
            else -> "the system screen ${shown.action ?: shown.component?.flattenToShortString()} ${shown.dataString ?: ""}".trim()
        }
        println("* opens $front")
        if (share) {
            shown.getStringExtra(Intent.EXTRA_SUBJECT)?.let { println("  subject: $it") }
            shown.getCharSequenceExtra(Intent.EXTRA_TEXT)?.let { println("  text: $it") }
            shown.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)?.let { println("  file: $it") }
        }
        pause(stop = !share)
    }

    private fun permissions(act: Activity) {
        val request = shadowOf(act).lastRequestedPermission
        if (request == null || request === permissionRequest) return
        permissionRequest = request
        val asked = request.requestedPermissions
        val question = if (Manifest.permission.POST_NOTIFICATIONS in asked) "Allow $label to send you notifications?"
        else "Allow $label ${asked.joinToString { it.substringAfterLast('.') }}?"
        prompt(question) { answer ->
            val yes = answer.equals("yes", true)
            Console.answerPermissions(app, act, request, yes)
        }
    }

    /**
     * The Google account chooser of the sign-in stand-in, which asks on the main thread and waits
     * for the e-mail: the answer is read here, from the next lines; none is a cancel.
     */
    private fun chooseAccount(): String? {
        println("* system prompt: Choose a Google account to continue to $label (answer <e-mail>|no)")
        try {
            while (true) {
                val line = input.take()
                if (line == END) return null.also { input.put(END) }
                val words = line.trim().split(Regex("\\s+"), 2)
                if (words[0].isEmpty() || words[0].startsWith("#")) continue
                println("> ${line.trim()}")
                when (words[0].lowercase()) {
                    "answer" -> return words.getOrElse(1) { "" }.trim().takeUnless { it.equals("no", true) }
                    "back" -> return null
                    else -> println("* the account chooser is showing: answer <e-mail> or no")
                }
            }
        } finally {
            settleStart = System.nanoTime()
        }
    }
}
