// R8 name of material-icons' ArrowBackKt (Icons.AutoMirrored.Filled.ArrowBack): hands on to it.
package y;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

public final class E_2 {
    private E_2() {
    }

    public static e0.e_2 a() {
        return new e0.e_2(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE));
    }
}
