// Readable name of androidx.compose.ui.graphics.vector.ImageVector.Builder as the material icons make
// it (24 dp, viewport 24, Compose ui-graphics): addPath(builder, nodes, fill) adds a filled path of
// real PathNodes (or PathEnd), build() builds. DefaultFillType is PathFillType.NonZero's value.
package ui

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import java.util.function.Supplier

class ImageVectorBuilder(name: String, autoMirror: Boolean) {
    @JvmField
    val real = androidx.compose.ui.graphics.vector.ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun build(): ImageVector = ImageVector(real.build())

    companion object {
        const val DefaultFillType = 0

        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: SolidColor) {
            builder.real.addPath(nodes.map { if (it is Supplier<*>) it.get() as PathNode else it as PathNode }, fill = fill.real)
        }
    }
}
