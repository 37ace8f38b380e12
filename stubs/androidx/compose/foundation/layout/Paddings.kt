// Readable name of androidx.compose.foundation.layout.PaddingKt (Compose foundation): hands on to
// it, the dp given as a plain number (Dp is a value class, which Java can't pass by name).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.ModifierRef

object Paddings {
    /** modifier.padding(paddingValues) */
    @JvmStatic
    fun padding(modifier: Modifier, padding: PaddingValues): ModifierRef = ModifierRef.of(modifier.padding(padding))

    /** Modifier.padding(all) */
    @JvmStatic
    fun padding(all: Float): ModifierRef = ModifierRef.of(Modifier.padding(all.dp))

    /** modifier.padding(horizontal, vertical) */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): ModifierRef =
        ModifierRef.of(modifier.padding(horizontal.dp, vertical.dp))
}
