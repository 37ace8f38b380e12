/*
 * Holds a single TaskThreadPool, created at class load and shared through DEFAULT_EXECUTOR.
 */
package tasks;

import net.TaskThreadPool;

public abstract class TaskExecutors {
    public static final TaskThreadPool DEFAULT_EXECUTOR = new TaskThreadPool(2);
}
