// R8 name of androidx.activity.result.ActivityResultCallback (activity): the real callback, whose
// method the files name c; a real ActivityResult reaches c as e.a_2.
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
