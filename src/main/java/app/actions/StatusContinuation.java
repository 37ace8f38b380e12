package app.actions;

import dev.sollanex.app.MainActivity;

public final class StatusContinuation extends N2.c_2 {

    public final MainActivity activity;
    public int label;
    public MainActivity savedActivity;
    public MainActivity savedReceiver;
    public Object result;

    public StatusContinuation(MainActivity mainActivity, N2.c_2 continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so loadProfile continues from its saved label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        int i = MainActivity.initialFlag;
        return this.activity.loadProfile(this);
    }
}
