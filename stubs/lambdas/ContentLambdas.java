// Readable name of androidx.compose.runtime.internal.ComposableLambdaKt (Compose runtime).
package lambdas;

public final class ContentLambdas {
    private ContentLambdas() {
    }

    public static ContentLambda remember(int key, Object block, Object composer) {
        return new ContentLambda(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
            key, true, new bridge.Adapter(block), bridge.Compose.real(composer), 0));
    }
}
