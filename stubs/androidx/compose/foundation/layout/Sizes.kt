// Readable name of androidx.compose.foundation.layout.SizeKt (Compose foundation): hands on to it,
// the dp given as a plain number; fillMaxWidth() and fillMaxSize() (the library's FillWholeMaxWidth/FillWholeMaxSize), given
// as bridge.ModifierRef: the library's FillElement is private to its package.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.ModifierRef

object Sizes {
    @JvmField
    val fillMaxWidth: ModifierRef = ModifierRef.of(Modifier.fillMaxWidth())

    @JvmField
    val fillMaxSize: ModifierRef = ModifierRef.of(Modifier.fillMaxSize())

    /** modifier.height(height) */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): ModifierRef = ModifierRef.of(modifier.height(height.dp))

    /** modifier.size(size) */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): ModifierRef = ModifierRef.of(modifier.size(size.dp))
}
