// Readable name of androidx.compose.runtime.MutableState (Compose runtime): F.d0_2, the state
// every composer name makes, is one.
package runtime;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
