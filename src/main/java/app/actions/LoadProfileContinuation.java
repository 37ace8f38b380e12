/*
 * Holds resume state for MainActivity.loadProfile, with two saved activity slots. On each resume
 * it stores the incoming value in result, sets the sign bit of label and calls loadProfile again
 * with itself.
 */
package app.actions;

import dev.sollanex.app.MainActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProfileContinuation extends ContinuationImpl {

    public final MainActivity activity;
    public int label;
    public MainActivity savedActivity;
    public MainActivity savedReceiver;
    public Object result;

    public LoadProfileContinuation(MainActivity mainActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.activity.loadProfile(this);
    }
}
