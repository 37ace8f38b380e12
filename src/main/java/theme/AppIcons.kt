package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

/**
 * The app's icons: those the screens build and cache here (Settings, expand less, expand more), and
 * the password visibility icons, whose art is missing, so plain shapes stand in.
 */
object AppIcons {
    /** The Settings icon, built and cached by ComposableLambdas. */
    @JvmField
    var settings: ui.ImageVector? = null

    /** The "expand less" icon, built and cached by AdvancedSettingsContent. */
    @JvmField
    var expandLess: ui.ImageVector? = null

    /** The "expand more" icon, built and cached by AdvancedSettingsContent. */
    @JvmField
    var expandMore: ui.ImageVector? = null

    private var showIcon: ui.ImageVector? = null
    private var hideIcon: ui.ImageVector? = null

    /** The "show password" icon: a plain disc (an open eye). */
    @JvmStatic
    fun visibility(): ui.ImageVector = showIcon ?: ui.ImageVector(
        ImageVector.Builder("Placeholder.Visibility", 24.dp, 24.dp, 24f, 24f)
            .addPath(PathData { moveTo(12f, 4f); arcTo(8f, 8f, 0f, true, true, 12f, 20f); arcTo(8f, 8f, 0f, true, true, 12f, 4f); close() }, fill = SolidColor(Color.Black))
            .build(),
    ).also { showIcon = it }

    /** The "hide password" icon: a plain bar (a closed eye). */
    @JvmStatic
    fun visibilityOff(): ui.ImageVector = hideIcon ?: ui.ImageVector(
        ImageVector.Builder("Placeholder.VisibilityOff", 24.dp, 24.dp, 24f, 24f)
            .addPath(PathData { moveTo(3f, 10f); lineTo(21f, 10f); lineTo(21f, 14f); lineTo(3f, 14f); close() }, fill = SolidColor(Color.Black))
            .build(),
    ).also { hideIcon = it }
}
