package device

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import java.io.File

/**
 * Stands in for the phone's screen under Robolectric: its windows (the activity, dialogs, menus)
 * read from their Compose semantics and views as lines of text, and drawn into a PNG.
 */
internal class Window(val root: View, val kind: String, val items: List<Item>)

/** One thing on the screen that the console prints, and what a finger or keyboard can do to it. */
internal class Item(
    val line: String,
    val names: List<String>,
    val disabled: Boolean,
    val click: (() -> Unit)?,
    val setText: ((String) -> Unit)?,
    val focus: (() -> Unit)?,
    /** Scrolls an item that is off screen into view, as a finger would before tapping it. */
    val reveal: (() -> Unit)? = null,
)

internal object Screen {
    /** The windows on the screen, bottom first: the activity's, then the dialogs and menus over it. */
    fun windows(activity: Activity?): List<Window> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }
            .filter { it.visibility == View.VISIBLE && it.isAttachedToWindow }
            .map { root ->
                val kind = when {
                    root === activity?.window?.decorView -> "app"
                    root.javaClass.simpleName == "PopupLayout" -> "menu"
                    else -> "dialog"
                }
                val items = mutableListOf<Item>()
                readView(root, kind == "menu", items)
                Window(root, kind, items)
            }
    }

    fun text(windows: List<Window>): String = windows.joinToString("") { window ->
        "${window.kind}:\n" + window.items.joinToString("") { "  ${it.line}\n" }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun readView(view: View, inMenu: Boolean, out: MutableList<Item>) {
        if (view.visibility != View.VISIBLE) return
        when {
            view is ViewRootForTest -> {
                view.measureAndLayoutForTest() // as the screen has it when drawn next
                readNode(view.semanticsOwner.rootSemanticsNode, inMenu, out)
            }
            view is ViewGroup -> for (i in 0 until view.childCount) readView(view.getChildAt(i), inMenu, out)
            view is TextView && (view.text.isNotEmpty() || view is EditText) -> out += viewItem(view)
        }
    }

    private fun viewItem(view: TextView): Item {
        val text = view.text.toString()
        val line = when (view) {
            is EditText -> "field \"${view.hint ?: ""}\" = \"$text\""
            is CompoundButton -> "checkbox \"$text\" (${if (view.isChecked) "on" else "off"})"
            is Button -> "button \"$text\""
            else -> if (view.isClickable) "clickable \"$text\"" else "\"$text\""
        } + if (view.isEnabled) "" else " (disabled)"
        return Item(
            line, listOfNotNull(text, view.hint?.toString()), !view.isEnabled,
            if (view.isClickable) ({ view.performClick() }) else null,
            if (view is EditText) ({ value -> view.setText(value) }) else null,
            { view.requestFocus() },
        )
    }

    /** The merged tree: a button's label, a field's label and value come with the node itself. */
    private fun readNode(node: SemanticsNode, inMenu: Boolean, out: MutableList<Item>) {
        nodeItem(node, inMenu)?.let(out::add)
        node.children.forEach { readNode(it, inMenu, out) }
    }

    private fun nodeItem(node: SemanticsNode, inMenu: Boolean): Item? {
        val c = node.config
        val texts = c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        var names = (texts + c.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).filter { it.isNotBlank() }
        val value = c.getOrNull(SemanticsProperties.EditableText)?.text
        val role = c.getOrNull(SemanticsProperties.Role)
        val toggle = c.getOrNull(SemanticsProperties.ToggleableState)
        val onClick = c.getOrNull(SemanticsActions.OnClick)?.action
        val setText = c.getOrNull(SemanticsActions.SetText)?.action
        var label = "\"${names.joinToString(" / ")}\""
        if (names.isEmpty() && (onClick != null || setText != null)) {
            // A control with no words of its own, such as a switch in a row, goes by the texts on its line.
            val bounds = laidOut(node)
            names = node.parent?.children.orEmpty()
                .filter { !it.config.contains(SemanticsActions.OnClick) && laidOut(it).top < bounds.bottom && laidOut(it).bottom > bounds.top }
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
            if (names.isNotEmpty()) label = "beside \"${names.joinToString(" / ")}\""
        }
        val progress = c.getOrNull(SemanticsProperties.ProgressBarRangeInfo)
        val selected = c.getOrNull(SemanticsProperties.Selected)
        val kind = when {
            value != null || setText != null -> "field"
            // A filter chip is selectable with the checkbox role; a checkbox is toggleable.
            role == Role.Checkbox && toggle == null && selected != null -> "chip"
            role != null -> role.toString().lowercase()
            toggle != null -> "toggle"
            onClick != null -> if (inMenu) "menu item" else "clickable"
            progress != null -> "progress"
            names.isEmpty() -> return null
            texts.isEmpty() -> "image"
            else -> "text"
        }
        val disabled = c.contains(SemanticsProperties.Disabled)
        val offScreen = node.boundsInRoot.width <= 0f || node.boundsInRoot.height <= 0f
        val states = listOfNotNull(
            toggle?.let { if (it == ToggleableState.On) "on" else if (it == ToggleableState.Off) "off" else "mixed" },
            selected?.let { if (it) "selected" else "not selected" },
            c.getOrNull(SemanticsProperties.StateDescription),
            progress?.let { if (it.range.endInclusive > it.range.start) "${it.current}/${it.range.endInclusive}" else "busy" },
            "disabled".takeIf { disabled },
            "focused".takeIf { c.getOrNull(SemanticsProperties.Focused) == true },
            c.getOrNull(SemanticsProperties.Error)?.let { "error: $it" },
            "off screen".takeIf { offScreen },
        )
        val shown = if (value != null && c.contains(SemanticsProperties.Password)) "*".repeat(value.length) else value
        val line = when (kind) {
            "text" -> label
            "field" -> "field $label = \"${shown ?: ""}\""
            else -> "$kind $label"
        } + if (states.isEmpty()) "" else " (${states.joinToString(", ")})"
        return Item(
            line, names, disabled,
            onClick?.let { { it() } },
            setText?.let { { text: String -> it(AnnotatedString(text)) } },
            c.getOrNull(SemanticsActions.RequestFocus)?.action?.let { { it() } },
            if (offScreen) ({ reveal(node) }) else null,
        )
    }

    /** Where the node is laid out in the root, whether or not a scroll shows it. */
    private fun laidOut(node: SemanticsNode) = Rect(node.positionInRoot, node.size.toSize())

    /** Scrolls the nearest scrolling ancestor so that [node] comes to the middle of its view. */
    private fun reveal(node: SemanticsNode) {
        var scroller = node.parent
        while (scroller != null && !scroller.config.contains(SemanticsActions.ScrollBy)) scroller = scroller.parent
        val view = scroller?.boundsInRoot ?: return
        val target = laidOut(node)
        scroller.config[SemanticsActions.ScrollBy].action?.invoke(0f, target.center.y - view.center.y)
    }

    /** Items whose text is [query]: an exact name first (any case), else one that contains it. */
    fun find(items: List<Item>, query: String): List<Item> {
        val q = query.trim().lowercase()
        return items.filter { item -> item.names.any { it.trim().lowercase() == q } }
            .ifEmpty { items.filter { item -> item.names.any { it.lowercase().contains(q) } } }
    }

    /** Draws the windows as the phone shows them: dialogs centred over a dimmed app, menus where placed. */
    fun png(windows: List<Window>, activity: Activity, file: File) {
        val metrics = activity.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (window in windows) {
            val root = window.root
            val params = root.layoutParams as? WindowManager.LayoutParams
            var x = 0f
            var y = 0f
            if (window.kind != "app" && params != null) {
                if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                    canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                }
                // A floating window with no gravity is centred, as the window manager places it.
                val gravity = if (params.gravity == Gravity.NO_GRAVITY) Gravity.CENTER
                else Gravity.getAbsoluteGravity(params.gravity, root.layoutDirection)
                x = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    Gravity.CENTER_HORIZONTAL -> (bitmap.width - root.width) / 2f
                    Gravity.RIGHT -> (bitmap.width - root.width - params.x).toFloat()
                    else -> params.x.toFloat()
                }
                y = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                    Gravity.CENTER_VERTICAL -> (bitmap.height - root.height) / 2f
                    Gravity.BOTTOM -> (bitmap.height - root.height - params.y).toFloat()
                    else -> params.y.toFloat()
                }
            }
            canvas.save()
            canvas.translate(x, y)
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
