// Readable name of the arrangement Arrangement.spacedBy(dp) makes (Compose foundation): hands on to it.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

open class SpacedArrangement(space: Float) : bridge.ArrangementRef(Arrangement.spacedBy(space.dp))
