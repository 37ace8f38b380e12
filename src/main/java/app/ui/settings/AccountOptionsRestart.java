/*
 * Holds the six arguments and the change flags of one AuthComponents.AccountOptions call, so that
 * invoke can repeat that exact call with whatever Composer it is handed. Every invoke passes the
 * same stored values in the same order. Only the stored flags are changed first, by setting bit 0
 * and running them through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import components.AuthComponents;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The first argument of invoke is cast to Composer and the second to Integer, so any other type
 * throws ClassCastException before AccountOptions runs.
 */
public final class AccountOptionsRestart implements Function2 {
    public final String accountEmail;
    public final String selectedRegion;
    public final Function1 onRegionSelected;
    public final List regions;
    public final boolean selectorEnabled;
    public final boolean selectorBusy;
    /**
     * Change flags saved at construction. They are never modified in place, and invoke combines
     * them with bit 0 on each call.
     */
    public final int changed;

    public AccountOptionsRestart(String accountEmail, String selectedRegion, Function1 onRegionSelected, List regions, boolean selectorEnabled, boolean selectorBusy, int changed) {
        this.accountEmail = accountEmail;
        this.selectedRegion = selectedRegion;
        this.onRegionSelected = onRegionSelected;
        this.regions = regions;
        this.selectorEnabled = selectorEnabled;
        this.selectorBusy = selectorBusy;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 is always set on the stored flags before updateChangedFlags. The changed argument of invoke
        // has no effect.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AuthComponents.AccountOptions(this.accountEmail, this.selectedRegion, this.onRegionSelected, this.regions, this.selectorEnabled, this.selectorBusy, composer, updatedChanged);
        // Function2 must return an Object, so invoke returns Unit.INSTANCE and callers get no
        // value back.
        return Unit.INSTANCE;
    }
}
