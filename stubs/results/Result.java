// Readable name of kotlin.Result, the boxed outcome of a runCatching.
package results;

public class Result {
}
