// R8 name of androidx.compose.foundation.layout.PaddingValues (Compose foundation): the files' lambdas receive it wrapped (bridge.Scopes).
package q;

public interface U_2 extends androidx.compose.foundation.layout.PaddingValues {
}
