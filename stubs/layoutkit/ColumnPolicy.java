// Readable name of a column androidx.compose.ui.layout.MeasurePolicy (Compose foundation): values are
// bridge.MeasurePolicyRef, which stands under every measure-policy name.
package layoutkit;

public interface ColumnPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
