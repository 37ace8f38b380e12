// Readable name of material-icons' ArrowBackKt (Icons.AutoMirrored.Filled.ArrowBack): hands on to it.
package material;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

public final class Icons {
    private Icons() {
    }

    public static ui.ImageVector arrowBack() {
        return new ui.ImageVector(ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }
}
