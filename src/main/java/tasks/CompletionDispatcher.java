/*
 * Routes a finished task to one listener through an executor, with kind selecting the mode: 0 for
 * any completion, 1 for failures only, 2 for successes only. Each constructor fixes the kind and
 * the listener type. dispatch filters on isSuccessful, then wraps the dispatcher and task in a
 * DispatchRunnable tagged for that kind.
 */
package tasks;

import app.async.TaskImpl;

import net.DispatchRunnable;
import net.TaskThreadPool;

import callbacks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class CompletionDispatcher {
    /**
     * Set to 0, 1 or 2 by the constructor chosen; any value other than 0 or 1 takes the success
     * branch.
     */
    public final int kind;
    public final Object lock;
    public final Executor executor;
    public final Object listener;

    public CompletionDispatcher(TaskThreadPool taskThreadPool, OnFailureListener onFailureListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = taskThreadPool;
        this.listener = onFailureListener;
    }

    public CompletionDispatcher(TaskThreadPool taskThreadPool, OnSuccessListener onSuccessListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = taskThreadPool;
        this.listener = onSuccessListener;
    }

    public CompletionDispatcher(Executor executor, OnCompleteListener onCompleteListener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    public final void dispatch(TaskImpl taskImpl) {
        // The empty synchronized blocks only acquire and release the lock.
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                }
                // Completion listeners are dispatched for every task, whatever its outcome, on the
                // executor supplied.
                this.executor.execute(new DispatchRunnable(7, this, taskImpl, false));
                return;
            case 1:
                // A successful task is dropped here, so failure listeners are dispatched only for
                // unsuccessful tasks.
                if (taskImpl.isSuccessful()) {
                    return;
                }
                synchronized (this.lock) {
                }
                ((TaskThreadPool) this.executor).execute(new DispatchRunnable(8, this, taskImpl, false));
                return;
            default:
                if (taskImpl.isSuccessful()) {
                    synchronized (this.lock) {
                    }
                    ((TaskThreadPool) this.executor).execute(new DispatchRunnable(9, this, taskImpl, false));
                }
                return;
        }
    }
}
