package background

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The screen background under the name the reset-password screen calls (x3.d_2.b holds it). */
fun ScreenBackground(modifier: Modifier, content: lambda.ComposableLambdaImpl, composer: Composer, changed: Int) = x3.d_2.b(modifier, content, composer, changed)
