// Readable name of androidx.compose.foundation.ScrollKt (Compose foundation) as the files call it:
// rememberScrollState() and verticalScroll(state), on the files' scroll.ScrollPosition.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bridge.ModifierRef
import scroll.ScrollPosition

object Scrolling {
    /** rememberScrollState(). */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollPosition =
        ScrollPosition(bridge.Compose.call(Class.forName("androidx.compose.foundation.ScrollKt"), "rememberScrollState", 0, composer, 0, 1) as ScrollState)

    /** Modifier.verticalScroll(state). */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollPosition): ModifierRef = ModifierRef.of(modifier.verticalScroll(state.real))
}
