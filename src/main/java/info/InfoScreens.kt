/*
 * Shows LogBuffer's lines in a Scaffold built by LogsScaffoldLambda, together with the screen's
 * local state: scroll positions, the last message, and whether the clear confirmation is open. A
 * collector copies each new lines value into local state. A second effect keeps atEnd current as
 * the user scrolls. A third effect, keyed on the line count, jumps to the bottom when lines arrive
 * and the user was already there. The confirmation dialog is composed outside the Scaffold and
 * appears only while confirmClear is true.
 */
package info

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui.settings.ActionLambda
import app.ui.settings.ClearLogsConfirmButton
import app.ui.settings.LogsScaffoldLambda
import app.ui.settings.LogsScreenLambdas
import app.ui.settings.ScreenRestart
import app.ui.settings.UpdateLambda
import app.ui.settings.VisibilityContent
import bridge.Content
import bridge.ModifierRef
import diagnostics.LogBuffer

/** The Logs screen. */
object InfoScreens {
    /**
     * The Logs screen: the live lines of LogBuffer (kept scrolled to the end while the user is
     * there), copy, share, and clear after a confirmation.
     */
    @JvmStatic
    fun InfoScreen(onBack: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) = bridge.Screens.run(composer, -727233180, { rc ->
        ScreenRestart(onBack, modifier?.let(ModifierRef::of), changed).invoke(rc, 0)
    }) {
        val context = LocalContext.current
        val verticalState = rememberScrollState()
        // Remembered per scroll state, so the wrapper, and the effect keyed on it below, survive
        // recomposition and are rebuilt only if verticalState itself changes.
        val scrollState = remember(verticalState) { scroll.ScrollPosition(verticalState) }
        val horizontalState = rememberScrollState()
        val lineScrollState = remember(horizontalState) { scroll.ScrollPosition(horizontalState) }
        val message = remember { mutableStateOf<String?>(null) }
        val confirmClear = remember { mutableStateOf(false) }
        // Seeded with the buffer's current value, so the first frame already shows the existing
        // lines before the collector below has run.
        val lines = remember { mutableStateOf(LogBuffer.linesState.value) }
        // Starts true so that the first batch of lines scrolls to the bottom.
        val atEnd = remember { mutableStateOf(true) }
        LaunchedEffect(Unit) {
            // This collection runs for as long as the screen is in composition and is cancelled
            // when the screen leaves it.
            LogBuffer.linesState.collect { lines.value = it }
        }
        LaunchedEffect(scrollState) {
            // snapshotFlow re-runs ActionLambda whenever the scroll state it reads changes, and
            // hands each value to UpdateLambda, which was built with atEnd.
            snapshotFlow { ActionLambda(0, scrollState).invoke() }.collect(UpdateLambda(0, atEnd))
        }
        // Keyed on the number of lines, so this restarts only when the count changes. For example,
        // going from 100 to 101 lines scrolls to maxValue if atEnd is set; a scrolled-up reader
        // stays where they are.
        LaunchedEffect((lines.value as List<*>).size) {
            if (atEnd.value) verticalState.scrollTo(verticalState.maxValue)
        }
        Scaffold(modifier ?: Modifier) { padding ->
            Content(
                LogsScaffoldLambda(scrollState, lineScrollState, onBack, context, message, confirmClear, lines),
                padding,
            )
        }
        if (confirmClear.value) {
            // Dismissing the dialog by tapping outside it resets confirmClear in the same way as
            // the dismiss button's state does.
            AlertDialog(
                onDismissRequest = { confirmClear.value = false },
                confirmButton = { Content(ClearLogsConfirmButton(confirmClear, message)) },
                dismissButton = { Content(VisibilityContent(confirmClear, 0)) },
                title = { Content(LogsScreenLambdas.clearDialogTitle) },
                text = { Content(LogsScreenLambdas.clearDialogText) },
            )
        }
    }
}
