package io.sentry.config

import android.content.Context
import dev.sollanex.app.data.AppSettingsStore
import diagnostics.SentryConfigurator
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid

/**
 * R8 merged these of the app's own functions (crash reporting, the Settings screen and its pieces)
 * with Compose library calls into one class.
 */
object a_2 {
    /** Starts crash reporting when the setting is on, and closes it when it is off. */
    @JvmStatic
    fun z0(context: Context) {
        if (AppSettingsStore(context).getCrashReportingEnabled()) {
            SentryAndroid.init(context, SentryConfigurator(context))
        } else {
            Sentry.close()
        }
    }

    /** Sends a warning or error line of the tunnel to crash reporting, when it is on. */
    @JvmStatic
    fun k(level: String, source: String, message: String) {
        if (!Sentry.isEnabled()) return
        val sentryLevel = when (level) {
            "warn" -> SentryLevel.WARNING
            "error" -> SentryLevel.ERROR
            else -> SentryLevel.FATAL
        }
        Sentry.captureMessage("[$source] $message", sentryLevel)
    }
}
