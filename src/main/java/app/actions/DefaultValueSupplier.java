package app.actions;

import app.ui.settings.Screen;
import dev.sollanex.app.data.VpnConnectionStore;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 to 9 create state holders with these starting values. Any other kind returns a value
 * straight from VpnConnectionStore.
 */
public final class DefaultValueSupplier implements Function0 {

    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return F.d_2.I(Screen.Home, F.X_2.k);
            case 1:
                return F.d_2.I(null, F.X_2.k);
            case 2:
                return F.d_2.I("", F.X_2.k);
            case 3:
                return F.d_2.I(Boolean.FALSE, F.X_2.k);
            case 4:
                return F.d_2.I("", F.X_2.k);
            case 5:
                return F.d_2.I("", F.X_2.k);
            case 6:
                return F.d_2.I(Boolean.FALSE, F.X_2.k);
            case 7:
                return F.d_2.I(Boolean.FALSE, F.X_2.k);
            case 8:
                return F.d_2.I(Boolean.FALSE, F.X_2.k);
            case 9:
                return F.d_2.I(Boolean.FALSE, F.X_2.k);
            default:
                // Unlike the other kinds, this returns no new state holder.
                return VpnConnectionStore.currentElapsedRealtime();
        }
    }
}
