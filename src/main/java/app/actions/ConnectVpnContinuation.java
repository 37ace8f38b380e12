/*
 * Holds resume state for MainActivity.connectVpn. On each resume it stores the incoming value in
 * result, sets the sign bit of label and calls connectVpn again with a null argument and itself as
 * the continuation.
 */
package app.actions;

import dev.sollanex.app.MainActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectVpnContinuation extends ContinuationImpl {

    public final MainActivity activity;
    public int label;
    public MainActivity savedActivity;
    public Object result;

    public ConnectVpnContinuation(MainActivity mainActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.activity.connectVpn(null, this);
    }
}
