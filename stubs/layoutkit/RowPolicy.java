// Readable name of a row androidx.compose.ui.layout.MeasurePolicy (Compose foundation): values are
// bridge.MeasurePolicyRef, which stands under every measure-policy name.
package layoutkit;

public interface RowPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
