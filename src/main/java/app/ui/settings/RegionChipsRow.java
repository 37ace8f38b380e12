/*
 * Emits one filter chip per entry in regions, in list order, and marks as selected the chip whose
 * code equals selectedCode. Tapping a chip calls onRegionSelected with that region's code through
 * a cached SettingsCallback. The shared enabled flag applies to every chip.
 */
package app.ui.settings;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import lambda.ComposableLambdaKt;

import app.actions.ScreenContent;

import dev.sollanex.app.data.RegionOption;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RegionChipsRow implements Function3 {
    public final List regions;
    public final String selectedCode;
    public final Function1 onRegionSelected;
    public final boolean enabled;

    public RegionChipsRow(List regions, String selectedCode, Function1 onRegionSelected, boolean enabled) {
        this.regions = regions;
        this.selectedCode = selectedCode;
        this.onRegionSelected = onRegionSelected;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When bits 0x11 of the changed mask equal 16 and the composer is skipping, all chips are
        // kept as they are.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // regions is cast without a check, so an element that is not a RegionOption throws
            // ClassCastException when iteration reaches it.
            for (RegionOption region : (List<RegionOption>) this.regions) {
                String code = region.getCode();
                // areEqual is null-safe: a null selectedCode selects no chip unless a region's
                // code is also null.
                boolean isSelected = Intrinsics.areEqual(this.selectedCode, code);
                // Each loop pass opens a group with the same key, so cached handlers are matched
                // by position in the list.
                composer.startReplaceGroup(-874199076);
                Function1 function1 = this.onRegionSelected;
                // The handler is rebuilt only when the callback or this region changed, or when
                // nothing is cached yet. Kind 0 makes SettingsCallback pass region.getCode() on
                // click.
                boolean changed = composer.changed(function1) | composer.changed(region);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new SettingsCallback(function1, 0, region);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                ChipKt.FilterChip(isSelected, onClick, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(267316553, new ScreenContent(1, region), composer), null, this.enabled, null, null, null, null, null, null, null, composer, 384, 0, 4072);
            }
        }
        return Unit.INSTANCE;
    }
}
