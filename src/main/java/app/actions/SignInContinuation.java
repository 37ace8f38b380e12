/*
 * Holds resume state for MainActivity.signIn, with slots for an activity, an AuthResponse and a
 * string. On each resume it stores the incoming value in result, sets the sign bit of label and
 * calls signIn again with two nulls and itself.
 */
package app.actions;

import dev.sollanex.app.MainActivity;
import dev.sollanex.app.data.AuthResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation extends ContinuationImpl {

    public final MainActivity activity;
    public int label;
    public MainActivity savedActivity;
    public AuthResponse savedResponse;
    public String savedText;
    public Object result;

    public SignInContinuation(MainActivity mainActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.activity.signIn(null, null, this);
    }
}
