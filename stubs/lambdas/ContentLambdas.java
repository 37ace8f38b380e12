// Readable name of androidx.compose.runtime.internal.ComposableLambdaKt (Compose runtime).
package lambdas;

public final class ContentLambdas {
    private ContentLambdas() {
    }

    public static ContentLambda remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new ContentLambda(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
            key, true, new bridge.Adapter(block), composer, 0));
    }
}
