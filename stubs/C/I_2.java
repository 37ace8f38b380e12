// R8 name of material3's ColorSchemeKt (material3): LocalColorScheme, whose value a composer gives
// as the C.G_2 the files cast it to.
package C;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class I_2 {
    public static final F.Y0_2 a = new F.Y0_2(ColorSchemeKt.getLocalColorScheme(), scheme -> new G_2((ColorScheme) scheme));

    private I_2() {
    }
}
