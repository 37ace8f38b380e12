package logging

import android.util.Log
import diagnostics.LogBuffer

/** The app's own log lines: Logcat and the diagnostics buffer that the Logs screen shows. */
object AppLog {
    @JvmStatic
    fun log(priority: Int, tag: String, message: String, error: Throwable?) {
        Log.println(priority, tag, if (error == null) message else message + "\n" + Log.getStackTraceString(error))
        val level = when (priority) {
            Log.VERBOSE, Log.DEBUG -> "debug"
            Log.INFO -> "info"
            Log.WARN -> "warn"
            else -> "error"
        }
        LogBuffer.log(tag, level, if (error == null) message else "$message: $error")
    }

    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        log(Log.ERROR, tag, message, error)
    }
}
