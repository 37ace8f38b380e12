package app.actions;

import F.d0_2;

public final class StateContinuation extends N2.c_2 {

    public d0_2 savedFirst;
    public d0_2 savedSecond;
    public d0_2 savedThird;
    public Object result;
    public int label;

    public StateContinuation(L2.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call; refreshReferral then reads its saved fields, not the
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return ScreenContent.Companion.refreshReferral(null, null, null, null, this);
    }
}
