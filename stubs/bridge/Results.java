// Plumbing: kotlin.ResultKt.throwOnFailure, which Kotlin code can't reach (it is published only for
// inlined code).
package bridge;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
