/*
 * Holds resume state for ScreenContent.Companion.refreshReferral, with three saved MutableState
 * slots. On each resume it stores the incoming value in result, sets the sign bit of label and
 * calls refreshReferral again with four nulls and itself.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshReferralContinuation extends ContinuationImpl {

    public MutableState savedFirst;
    public MutableState savedSecond;
    public MutableState savedThird;
    public Object result;
    public int label;

    public RefreshReferralContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScreenContent.Companion.refreshReferral(null, null, null, null, this);
    }
}
