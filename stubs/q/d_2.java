// R8 name of androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (Compose
// foundation), which is also a vertical arrangement under each of its names: values are
// bridge.ArrangementRef.
package q;

public interface d_2 extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, b_2,
        layout.VerticalArrangement, layoutkit.ArrangementSpec {
}
