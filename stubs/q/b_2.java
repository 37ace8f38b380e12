// R8 name of androidx.compose.foundation.layout.Arrangement.Vertical (Compose foundation): values
// are bridge.VerticalRef or bridge.ArrangementRef.
package q;

public interface b_2 extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
