// R8 name of androidx.compose.ui.Alignment.Vertical (Compose ui): values are bridge.AlignmentRef.
package R;

public interface g_2 extends androidx.compose.ui.Alignment.Vertical {
}
