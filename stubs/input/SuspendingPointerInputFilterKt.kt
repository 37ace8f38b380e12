// Readable name of androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (Compose ui):
// pointerInput(key, block), where block is one of the files' suspend lambdas over the
// PointerInputScope (an N2.j_2, or a Kotlin suspend lambda).
package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import bridge.ContinuationRef
import bridge.ModifierRef
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object SuspendingPointerInputFilterKt {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, block: Any): ModifierRef =
        ModifierRef.of(modifier.pointerInput(key) { run(block, this) })

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(block: Any, receiver: Any) {
        if (block is N2.j_2) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                (block as Function2<Any?, Any?, Any?>).invoke(receiver, ContinuationRef(continuation))
            }
        } else {
            (block as suspend Any.() -> Unit).invoke(receiver)
        }
    }
}
