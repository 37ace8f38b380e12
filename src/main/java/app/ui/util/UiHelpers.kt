package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.settings.TrafficStats
import util.TrafficFormatter

/** Helpers of the home screen. */
object UiHelpers {
    /** The traffic line while connected. */
    @JvmStatic
    fun formatTraffic(traffic: TrafficStats): String = TrafficFormatter.format(traffic)
}
