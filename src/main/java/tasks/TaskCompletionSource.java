/*
 * Owns a TaskImpl and completes it with either a result or an error, then flushes the task's
 * queued listeners after releasing the lock. setResult and setErrorInfo go through
 * checkNotComplete. trySetException returns silently when the task is already complete.
 */
package tasks;

import app.async.TaskImpl;

import api.ErrorInfo;

import common.Preconditions;

import dispatch.CompletionHandler;

public final class TaskCompletionSource {
    public final TaskImpl task;

    public TaskCompletionSource() {
        TaskImpl taskImpl = new TaskImpl();
        // The lock and listener queue are set before the task is stored, because every completion
        // below synchronizes on this lock and flushes this queue.
        taskImpl.lock = new Object();
        taskImpl.listenerQueue = new CompletionHandler(1);
        this.task = taskImpl;
    }

    public final void setErrorInfo(ErrorInfo errorInfo) {
        TaskImpl taskImpl = this.task;
        taskImpl.getClass();
        synchronized (taskImpl.lock) {
            // The complete flag is tested and set within one hold of the lock, so concurrent
            // completions cannot both record a value.
            taskImpl.checkNotComplete();
            taskImpl.complete = true;
            taskImpl.exception = errorInfo;
        }
        ((CompletionHandler) taskImpl.listenerQueue).flush(taskImpl);
    }

    public final void setResult(Object result) {
        TaskImpl taskImpl = this.task;
        synchronized (taskImpl.lock) {
            taskImpl.checkNotComplete();
            taskImpl.complete = true;
            taskImpl.result = result;
        }
        ((CompletionHandler) taskImpl.listenerQueue).flush(taskImpl);
    }

    public final void trySetException(Exception exception) {
        TaskImpl taskImpl = this.task;
        taskImpl.getClass();
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (taskImpl.lock) {
            // A later completion is ignored here, and the first outcome stands.
            if (taskImpl.complete) {
                return;
            }
            taskImpl.complete = true;
            taskImpl.exception = exception;
        }
        ((CompletionHandler) taskImpl.listenerQueue).flush(taskImpl);
    }
}
