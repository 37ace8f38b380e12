// Plumbing: the app's own composables, written against the real API, run from the files' calls
// (composer and changed flags), and the files' lambdas run inside them.
package bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object Screens {
    /**
     * Runs body in a restart group under key, as compiled code does; when the group is invalidated, restart composes the call again (the files' restart
     * lambda where there is one, else the same body).
     */
    @JvmStatic
    fun run(c: Composer, key: Int, restart: ((Composer) -> Unit)?, body: @Composable () -> Unit) {
        c.startRestartGroup(key)
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(c, 1)
        c.endRestartGroup()?.updateScope { rc, _ -> if (restart != null) restart(rc) else run(rc, key, null, body) }
    }
}

/** Composes one of the files' content lambdas (or a real composable lambda) here. */
@Composable
fun Content(block: Any) {
    @Suppress("UNCHECKED_CAST")
    if (block is ComposableLambda) block.invoke(currentComposer, 0)
    else Adapter(block).invoke(currentComposer, 0)
}

/** Composes one of the files' content lambdas that take a scope or the inner padding. */
@Composable
fun Content(block: Any, scope: Any?) {
    if (block is ComposableLambda) block.invoke(scope, currentComposer, 0)
    else Adapter(block).invoke(scope, currentComposer, 0)
}
