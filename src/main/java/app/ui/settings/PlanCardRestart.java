package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import components.AuthComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one PlanCard call so that invoke can repeat the same call with
 * the same values.
 */
public final class PlanCardRestart implements Function2 {
    public final boolean planExpired;
    public final Function0 onOpenPricing;
    public final Function0 onReloadProfile;
    public final boolean enabled;
    public final int changed;

    public PlanCardRestart(boolean planExpired, Function0 onOpenPricing, Function0 onReloadProfile, boolean enabled, int changed) {
        this.planExpired = planExpired;
        this.onOpenPricing = onOpenPricing;
        this.onReloadProfile = onReloadProfile;
        this.enabled = enabled;
        this.changed = changed;
    }

    // Restarts the composable with updated change flags.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming changedObj is unboxed but never used. Only the stored flags, with bit 0
        // set, reach updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AuthComponents.PlanCard(this.planExpired, this.onOpenPricing, this.onReloadProfile, this.enabled, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
