package background

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.ui.settings.ScreenRestart

/** The screen background: a soft gradient of the theme behind the screen's content. */
fun ScreenBackground(modifier: Modifier, content: lambda.ComposableLambdaImpl, composer: Composer, changed: Int) =
    bridge.Screens.run(composer, 1009871213, { rc ->
        ScreenRestart(bridge.ModifierRef.of(modifier), content, changed).invoke(rc, 0)
    }) {
        val colors = MaterialTheme.colorScheme
        Box(modifier.background(Brush.verticalGradient(listOf(colors.primaryContainer, colors.background)))) {
            bridge.Content(content)
        }
    }
