// Readable name of androidx.compose.foundation.layout.FillElement (Compose foundation), the
// fillMaxWidth/fillMaxSize modifier, which the library keeps private to its package.
package layout;

public interface FillElement extends ui.Modifier {
}
