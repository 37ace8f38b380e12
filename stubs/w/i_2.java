// R8 name of Compose foundation's Api34StartStylusHandwriting: hands on to it.
package w;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    public void a(InputMethodManager inputMethodManager, View view) {
        Api34StartStylusHandwriting.INSTANCE.startStylusHandwriting(inputMethodManager, view);
    }
}
