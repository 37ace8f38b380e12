// R8 name of material3's TypographyKt (material3): LocalTypography, whose value a composer gives as
// the C.K1_2 the files cast it to.
package C;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class L1_2 {
    public static final F.Y0_2 a = new F.Y0_2(TypographyKt.getLocalTypography(), typography -> new K1_2((Typography) typography));

    private L1_2() {
    }
}
