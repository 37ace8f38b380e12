// R8 name of androidx.compose.foundation.layout.SizeKt (Compose foundation): hands on to it. a and
// b are fillMaxWidth() and fillMaxSize() (the library's FillWholeMaxWidth/FillWholeMaxSize), given
// as bridge.ModifierRef: the library's FillElement is private to its package.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.ModifierRef

object c_2 {
    @JvmField
    val a: ModifierRef = ModifierRef.of(Modifier.fillMaxWidth())

    @JvmField
    val b: ModifierRef = ModifierRef.of(Modifier.fillMaxSize())

    /** modifier.height(height) */
    @JvmStatic
    fun c(modifier: Modifier, height: Float): ModifierRef = ModifierRef.of(modifier.height(height.dp))

    /** modifier.size(size) */
    @JvmStatic
    fun g(modifier: Modifier, size: Float): ModifierRef = ModifierRef.of(modifier.size(size.dp))
}
