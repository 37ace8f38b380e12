// Readable name of androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (Compose ui):
// pointerInput(key, block), where block is one of the files' suspend lambdas over the
// PointerInputScope (a SuspendLambda written in Java, or a Kotlin suspend lambda).
package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import bridge.ModifierRef

object SuspendingPointerInputFilterKt {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, block: Any): ModifierRef =
        ModifierRef.of(modifier.pointerInput(key) { run(block, this) })

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(block: Any, receiver: Any) = (block as suspend Any.() -> Unit).invoke(receiver)
}
