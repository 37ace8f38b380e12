// R8 name of androidx.compose.foundation.layout.PaddingKt (Compose foundation): hands on to it,
// the dp given as a plain number.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.ModifierRef

object b_2 {
    /** modifier.padding(paddingValues) */
    @JvmStatic
    fun e(modifier: Modifier, padding: PaddingValues): ModifierRef = ModifierRef.of(modifier.padding(padding))

    /** Modifier.padding(all) */
    @JvmStatic
    fun f(all: Float): ModifierRef = ModifierRef.of(Modifier.padding(all.dp))

    /** modifier.padding(horizontal, vertical) */
    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float): ModifierRef =
        ModifierRef.of(modifier.padding(horizontal.dp, vertical.dp))
}
