// R8 name of androidx.compose.foundation.layout.RowScope (Compose foundation): the files' lambdas receive it wrapped (bridge.Scopes).
package q;

public interface a0_2 extends androidx.compose.foundation.layout.RowScope {
}
