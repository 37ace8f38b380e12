package app.ui.style

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.settings.AuthUiState
import app.ui.settings.ConnectedState
import app.ui.settings.ErrorState
import app.ui.settings.Loading

/** The status dot of the home screen. */
object StatusModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Green when connected, red on an error, blue when signed in, grey otherwise (packed Color). */
    @JvmStatic
    fun statusColor(state: AuthUiState): Long = when (state) {
        is ConnectedState -> Color(0xFF2E7D32)
        is ErrorState -> Color(0xFFC62828)
        Loading -> Color(0xFF1565C0)
        else -> Color(0xFF9E9E9E)
    }.value.toLong()
}
