// R8 name of the arrangement Arrangement.spacedBy(dp) makes (Compose foundation): hands on to it.
package q

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

open class f_2(space: Float) : bridge.ArrangementRef(Arrangement.spacedBy(space.dp))
