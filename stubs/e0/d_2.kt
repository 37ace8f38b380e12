// R8 name of androidx.compose.ui.graphics.vector.ImageVector.Builder as the material icons make it
// (24 dp, viewport 24, Compose ui-graphics): a(builder, nodes, fill) adds a filled path, b() builds.
// Path nodes come as real PathNodes or as the e0 node classes, which hold one.
package e0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import java.util.function.Supplier

class d_2(name: String, autoMirror: Boolean) {
    @JvmField
    val real = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun b(): e_2 = e_2(real.build())

    companion object {
        @JvmStatic
        fun a(builder: d_2, nodes: List<*>, fill: Y.P_2) {
            builder.real.addPath(nodes.map { if (it is Supplier<*>) it.get() as PathNode else it as PathNode }, fill = fill.real)
        }
    }
}
