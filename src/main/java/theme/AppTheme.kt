package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer

/** The app's Material theme around every screen: light, or dark when the system is. */
fun AppTheme(content: lambda.ComposableLambdaImpl, composer: Composer, changed: Int) =
    bridge.Screens.run(composer, -1226312862, null) {
        MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
            bridge.Content(content)
        }
    }
