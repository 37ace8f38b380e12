// R8 name of androidx.compose.runtime.ProvidableCompositionLocal (Compose runtime). Read through
// Composer.k, its value comes under the R8 name the files cast it to (C.G_2 for the color scheme …).
package F;

import androidx.compose.runtime.Composer;


public final class Y0_2 extends runtime.ProvidableCompositionLocal {
    public final kotlin.jvm.functions.Function1<Object, Object> convert;

    public Y0_2(androidx.compose.runtime.CompositionLocal<?> local, kotlin.jvm.functions.Function1<Object, Object> convert) {
        super(local);
        this.convert = convert;
    }
}
