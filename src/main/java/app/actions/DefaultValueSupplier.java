/*
 * Produces initial values on demand, chosen by kind. Kinds 0 to 9 each return a fresh Compose
 * MutableState with structural equality, seeded with Screen.Home, null, an empty string or false.
 * Any other kind returns VpnConnectionStore.currentElapsedRealtime().
 */
package app.actions;

import androidx.compose.runtime.SnapshotStateKt;
import app.ui.settings.Screen;
import dev.sollanex.app.data.VpnConnectionStore;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {

    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // structuralEqualityPolicy compares old and new values with equals, so writing an
                // equal value, such as Screen.Home again, is not treated as a change.
                return SnapshotStateKt.mutableStateOf(Screen.Home, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            // Any kind outside 0 to 9, such as 10, lands here and yields a time reading instead of
            // a state object.
            default:
                return VpnConnectionStore.currentElapsedRealtime();
        }
    }
}
