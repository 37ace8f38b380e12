// Readable name of Compose foundation's Api34StartStylusHandwriting: hands on to it.
package text;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting;

public final class StylusHandwriting {
    public static final StylusHandwriting INSTANCE = new StylusHandwriting();

    private StylusHandwriting() {
    }

    public void startStylusHandwriting(InputMethodManager inputMethodManager, View view) {
        Api34StartStylusHandwriting.INSTANCE.startStylusHandwriting(inputMethodManager, view);
    }
}
