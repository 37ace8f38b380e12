package util

import app.ui.settings.TrafficStats

/** The traffic line of the notification and the home screen, for example "↓ 1.2 MB/s · ↑ 340 B/s". */
object TrafficFormatter {
    @JvmStatic
    fun format(rates: TrafficStats): String =
        "↓ ${rate(rates.downloadSpeed)} · ↑ ${rate(rates.uploadSpeed)}"

    private fun rate(bytesPerSecond: Long): String = when {
        bytesPerSecond >= 1_000_000L -> String.format(java.util.Locale.ROOT, "%.1f MB/s", bytesPerSecond / 1_000_000.0)
        bytesPerSecond >= 1_000L -> String.format(java.util.Locale.ROOT, "%.1f KB/s", bytesPerSecond / 1_000.0)
        else -> "$bytesPerSecond B/s"
    }
}
