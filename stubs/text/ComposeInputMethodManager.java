// Readable name of Compose foundation's internal ComposeInputMethodManagerImpl: the view it serves and
// that view's input method manager.
package text;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ComposeInputMethodManager {
    public final View view;

    public ComposeInputMethodManager(View view) {
        this.view = view;
    }

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
