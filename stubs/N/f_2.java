// R8 name of androidx.compose.runtime.internal.ComposableLambdaKt (Compose runtime):
// rememberComposableLambda, whose block is one of the files' lambdas.
package N;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, Composer composer) {
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, new bridge.Adapter(block), composer, 0));
    }
}
