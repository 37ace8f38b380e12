/*
 * Unchecked subtype of IllegalStateException, with constructors taking a message and, optionally,
 * a cause.
 */
package tasks;

public final class TaskStateException extends IllegalStateException {
    public static final int DEFAULT_CODE = 0;

    public TaskStateException(String message) {
        super(message);
    }

    public TaskStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
