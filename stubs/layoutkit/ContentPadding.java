// R8 name of androidx.compose.foundation.layout.PaddingValues (Compose foundation): the files' lambdas receive it wrapped (bridge.Scopes).
package layoutkit;

public interface ContentPadding extends androidx.compose.foundation.layout.PaddingValues {
}
