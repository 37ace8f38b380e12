// Readable name of a column androidx.compose.ui.layout.MeasurePolicy (Compose foundation): values are
// bridge.MeasurePolicyRef.
package layout;

public interface ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
