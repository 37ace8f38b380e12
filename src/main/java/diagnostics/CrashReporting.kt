package diagnostics

import android.content.Context
import dev.sollanex.app.data.AppSettingsStore
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid

/** Crash reporting (Sentry), on or off as the setting says. */
object CrashReporting {
    /** Starts crash reporting when the setting is on, and closes it when it is off. */
    @JvmStatic
    fun apply(context: Context) {
        if (AppSettingsStore(context).getCrashReportingEnabled()) {
            SentryAndroid.init(context, SentryConfigurator(context))
        } else {
            Sentry.close()
        }
    }

    /** Sends a warning or error line of the tunnel to crash reporting, when it is on. */
    @JvmStatic
    fun report(level: String, source: String, message: String) {
        if (!Sentry.isEnabled()) return
        val sentryLevel = when (level) {
            "warn" -> SentryLevel.WARNING
            "error" -> SentryLevel.ERROR
            else -> SentryLevel.FATAL
        }
        Sentry.captureMessage("[$source] $message", sentryLevel)
    }
}
