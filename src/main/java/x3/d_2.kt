package x3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import app.ui.settings.ReferralContentWrapper

/**
 * R8 merged these of the app's own composables (the screen background, the password icon) with
 * Kotlin and Compose library calls into one class.
 */
object d_2 {
    /** ResultKt.throwOnFailure: a failed result's exception is rethrown. */
    @JvmStatic
    fun P(result: Any?) = bridge.Results.throwOnFailure(result)

    /** The screen background: a soft gradient of the theme behind the screen's content. */
    @JvmStatic
    fun b(modifier: Modifier, content: lambda.ComposableLambdaImpl, composer: Composer, changed: Int) =
        bridge.Screens.run(composer, 1009871213, { rc ->
            ReferralContentWrapper(bridge.ModifierRef.of(modifier), content, changed).invoke(rc, 0)
        }) {
            val colors = MaterialTheme.colorScheme
            Box(modifier.background(Brush.verticalGradient(listOf(colors.primaryContainer, colors.background)))) {
                bridge.Content(content)
            }
        }

    private var hideIcon: ui.ImageVector? = null

    /** The "hide password" icon; the art is missing, so a plain bar (a closed eye) stands in. */
    @JvmStatic
    fun w(): ui.ImageVector = hideIcon ?: ui.ImageVector(
        ImageVector.Builder("Placeholder.VisibilityOff", 24.dp, 24.dp, 24f, 24f)
            .addPath(PathData { moveTo(3f, 10f); lineTo(21f, 10f); lineTo(21f, 14f); lineTo(3f, 14f); close() }, fill = SolidColor(Color.Black))
            .build(),
    ).also { hideIcon = it }
}
