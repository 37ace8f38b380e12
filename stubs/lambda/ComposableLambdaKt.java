// Readable name of androidx.compose.runtime.internal.ComposableLambdaKt (Compose runtime):
// rememberComposableLambda, whose block is one of the files' lambdas.
package lambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new ComposableLambdaImpl(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
            key, true, new bridge.Adapter(block), composer, 0));
    }
}
