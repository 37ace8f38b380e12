// Plumbing: the real layout scopes and paddings under the readable names the files cast them to.
package bridge

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope

object Scopes {
    @JvmStatic
    fun wrap(scope: Any?): Any? = when (scope) {
        is PaddingValuesRef, is RowScopeRef, is FlowRowScopeRef, is ColumnScopeRef -> scope
        is PaddingValues -> PaddingValuesRef(scope)
        is FlowRowScope -> FlowRowScopeRef(scope)
        is RowScope -> RowScopeRef(scope)
        is ColumnScope -> ColumnScopeRef(scope)
        is androidx.compose.material3.ExposedDropdownMenuBoxScope -> material.ExposedDropdownMenuBoxScope(scope)
        else -> scope
    }
}

class PaddingValuesRef(val real: PaddingValues) : layout.PaddingValues, PaddingValues by real {
    override fun equals(other: Any?) = other is PaddingValuesRef && other.real == real
    override fun hashCode() = real.hashCode()
}

/**
 * Equality here is the wrapper's own identity, so two wrappers of one real scope are unequal,
 * unlike PaddingValuesRef above.
 */
class RowScopeRef(val real: RowScope) : layout.RowScope, RowScope by real

class ColumnScopeRef(val real: ColumnScope) : layout.ColumnScope, ColumnScope by real

class FlowRowScopeRef(val real: FlowRowScope) : layout.FlowRowScope, FlowRowScope by real
