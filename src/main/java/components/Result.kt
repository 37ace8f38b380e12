package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The screen background under the name the Settings screen calls (x3.d_2.b holds it). */
fun Scaffold(modifier: Modifier, content: lambda.ComposableLambdaImpl, composer: Composer, changed: Int) = x3.d_2.b(modifier, content, composer, changed)
