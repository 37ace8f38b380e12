// Readable name of kotlin.Result.Failure, the failed outcome holding its exception.
package results;

public final class ResultFailure extends Result {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
