// R8 name of androidx.activity.result.ActivityResultCallback (activity): c is onActivityResult,
// which receives an ActivityResult as the e.a_2 the files cast it to.
package e;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface b_2<O> extends ActivityResultCallback<O> {
    void c(Object result);

    @Override
    default void onActivityResult(O result) {
        c(result instanceof ActivityResult ? new a_2((ActivityResult) result) : result);
    }
}
