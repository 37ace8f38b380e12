// R8 name of Compose foundation's internal ComposeInputMethodManagerImpl: the view it serves (g) and
// that view's input method manager (s()).
package w;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class u_2 {
    public final View g;

    public u_2(View view) {
        g = view;
    }

    public InputMethodManager s() {
        return (InputMethodManager) g.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
