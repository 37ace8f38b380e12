package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.settings.ProviderState
import util.TrafficFormatter

/** Helpers of the home screen. */
object UiHelpers {
    /** The screen background under the name the home screen calls (x3.d_2.b holds it). */
    @JvmStatic
    fun contentContainer(modifier: Modifier, content: lambda.ComposableLambdaImpl, composer: Composer, changed: Int) =
        x3.d_2.b(modifier, content, composer, changed)

    /** The traffic line while connected. */
    @JvmStatic
    fun formatUsage(usage: ProviderState): String = TrafficFormatter.format(usage)
}
