// R8 name of a column androidx.compose.ui.layout.MeasurePolicy (Compose foundation): values are
// bridge.MeasurePolicyRef, which stands under every measure-policy name.
package q;

public interface s_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
