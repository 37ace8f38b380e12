// R8 name of androidx.compose.material3.Typography (material3): the real typography (real) and the
// styles the files read under their R8 letters (the constructor order).
package C;

import androidx.compose.material3.Typography;
import y0.K_2;

public final class K1_2 {
    public final Typography real;
    public final K_2 e;
    public final K_2 h;
    public final K_2 j;
    public final K_2 k;
    public final K_2 l;
    public final K_2 m;

    public K1_2(Typography real) {
        this.real = real;
        e = new K_2(real.getHeadlineMedium());
        h = new K_2(real.getTitleMedium());
        j = new K_2(real.getBodyLarge());
        k = new K_2(real.getBodyMedium());
        l = new K_2(real.getBodySmall());
        m = new K_2(real.getLabelLarge());
    }
}
