/*
 * Callback whose one method receives the finished TaskImpl when it is dispatched.
 */
package tasks;

import app.async.TaskImpl;

public interface OnCompleteListener {
    void onComplete(TaskImpl taskImpl);
}
