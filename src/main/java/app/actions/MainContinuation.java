package app.actions;

import dev.sollanex.app.MainActivity;

public final class MainContinuation extends N2.c_2 {

    public final MainActivity activity;
    public int label;
    public MainActivity savedActivity;
    public Object result;

    public MainContinuation(MainActivity mainActivity, N2.c_2 continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so connectVpn continues from label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.connectVpn(this.activity, null, this);
    }
}
