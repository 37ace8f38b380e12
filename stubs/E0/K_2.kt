// R8 name of the class of androidx.compose.ui.text.input.VisualTransformation.None (Compose
// ui-text): hands on to it.
package E0

import androidx.compose.ui.text.input.VisualTransformation

class K_2 : M_2, VisualTransformation by VisualTransformation.None
