package device

import android.app.Application
import android.app.Service
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The system's side of the services an app starts, for the phone of the README's start and of the
 * UI tests: each started service is created and given its start, later starts go to the running
 * one, and it ends when it is stopped or stops itself with its last start id. [report] hears when
 * one runs or stops.
 */
class Services(private val app: Application, private val report: (String) -> Unit = {}) {
    /** The running services by class name, with their last start id. */
    private val running = LinkedHashMap<String, Pair<ServiceController<out Service>, Int>>()
    private var startId = 0
    /** What the app asked of its services, oldest first. */
    val started = mutableListOf<Intent>()

    /** The running service of this class, if any. */
    operator fun get(type: Class<out Service>): Service? = running[type.name]?.first?.get()

    /** Starts what the app asked to start (unless [start] is off), then ends what was stopped. */
    fun run(start: Boolean = true) {
        val shadowApp = shadowOf(app)
        while (start) start(shadowApp.nextStartedService ?: break)
        while (true) {
            val intent = shadowApp.nextStoppedService ?: break
            running.remove(intent.component?.className)?.let { stop(it.first) }
        }
        running.values.removeIf { (service, lastId) ->
            val shadow = shadowOf(service.get())
            val id = maxOf(shadow.stopSelfId, shadow.stopSelfResultId)
            (shadow.isStoppedBySelf && (id == 0 || id == lastId)).also { if (it) stop(service) }
        }
    }

    /** Ends every running service. */
    fun stopAll() {
        running.values.forEach { stop(it.first) }
        running.clear()
    }

    private fun start(intent: Intent) {
        started += intent
        val name = intent.component?.className ?: return report("* no service takes $intent")
        val service = running[name]?.first
        val type = Class.forName(name, true, javaClass.classLoader).asSubclass(Service::class.java)
        val controller = service?.withIntent(intent) ?: Robolectric.buildService(type, intent).create()
        if (service == null) report("* service ${type.simpleName} runs")
        running[name] = controller to ++startId
        controller.startCommand(0, startId)
    }

    private fun stop(service: ServiceController<out Service>) {
        service.destroy()
        report("* service ${service.get().javaClass.simpleName} stopped")
    }
}
