// R8 name of kotlin.coroutines.jvm.internal.ContinuationImpl (Kotlin standard library): a
// continuation whose body is invokeSuspend, resuming its completion with the result.
package N2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class c_2 implements L2.d_2<Object> {
    private final Continuation<Object> completion;

    @SuppressWarnings("unchecked")
    protected c_2(Continuation<?> completion) {
        this.completion = (Continuation<Object>) completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == M2.a_2.COROUTINE_SUSPENDED) return;
        } catch (Throwable error) {
            outcome = kotlin.ResultKt.createFailure(error);
        }
        if (completion != null) completion.resumeWith(outcome);
    }
}
