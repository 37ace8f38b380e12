// Readable name of a row androidx.compose.ui.layout.MeasurePolicy (Compose foundation): values are
// bridge.MeasurePolicyRef.
package layout;

public interface RowMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
