// Plumbing: the real Compose layout values (modifiers, measure policies, arrangements, alignments,
// shapes) under the readable names the files give them; node setters and factories are
// NodeSetterRef and NodeFactoryRef. Each wrapper hands everything on to the real value and equals
// another wrapper of an equal one, so real Compose takes it as it is.
package bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy

open class ModifierRef(@JvmField val real: Modifier) : ui.Modifier, layout.FillElement, Modifier by real {
    override fun then(other: Modifier): ModifierRef = of(real.then(other))

    override fun equals(other: Any?) = other is ModifierRef && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        @JvmStatic
        fun of(modifier: Modifier): ModifierRef = modifier as? ModifierRef ?: ModifierRef(modifier)
    }
}

class MeasurePolicyRef(@JvmField val real: MeasurePolicy) :
    layout.ColumnMeasurePolicy, layout.RowMeasurePolicy, MeasurePolicy by real {
    override fun equals(other: Any?) = other is MeasurePolicyRef && other.real == real
    override fun hashCode() = real.hashCode()
}

class VerticalRef(@JvmField val real: Arrangement.Vertical) :
    layout.VerticalArrangement, Arrangement.Vertical by real {
    override fun equals(other: Any?) = other is VerticalRef && other.real == real
    override fun hashCode() = real.hashCode()
}

open class ArrangementRef(@JvmField val real: Arrangement.HorizontalOrVertical) :
    layout.VerticalArrangement, Arrangement.HorizontalOrVertical by real {
    override fun equals(other: Any?) = other is ArrangementRef && other.real == real
    override fun hashCode() = real.hashCode()
}

class AlignmentRef(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real {
    override fun equals(other: Any?) = other is AlignmentRef && other.real == real
    override fun hashCode() = real.hashCode()
}

class ShapeRef(@JvmField val real: Shape) : ui.RoundedCornerShape, Shape by real {
    override fun equals(other: Any?) = other is ShapeRef && other.real == real
    override fun hashCode() = real.hashCode()
}
