// R8 name of kotlinx.coroutines.flow.FlowCollector (kotlinx-coroutines): b is emit, and the real
// emit hands each value on to it with the continuation under its R8 name.
package j3;

import kotlin.coroutines.Continuation;

public interface f_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object b(Object value, L2.d_2 continuation);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object emit(Object value, Continuation continuation) {
        return b(value, continuation instanceof L2.d_2 ? (L2.d_2) continuation : new bridge.ContinuationRef(continuation));
    }
}
