/*
 * Fills a flow row with filter chips, choosing the chip set by kind: 0 gives one chip per route
 * mode, 1 gives a single auto chip, and any other value gives one chip per log level. The selected
 * value marks which chip is on, and each chip's click handler wraps onSelect together with its
 * entry. Handlers live in remembered slots and are rebuilt only when onSelect or the entry
 * changes, so unchanged chips keep the same handler across recompositions.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.actions.ScreenContent;

import dev.sollanex.app.data.LogLevel;
import dev.sollanex.app.vpn.RouteMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import lambda.ComposableLambdaKt;
import layout.FlowRowScope;
import material.ChipKt;

public final class FlowRowContent implements Function3 {
    public final int kind;
    /**
     * Its type depends on kind: a route mode, a string or a log level. invoke casts or compares it
     * accordingly.
     */
    public final Object selected;
    public final Function1 onSelect;

    public FlowRowContent(Object selected, Function1 onSelect, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                FlowRowScope rowScope = (FlowRowScope) scope;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the flags masked with 0x11 equal 16, nothing relevant has changed. The
                // chips are redrawn unless that holds and the composer is also skipping.
                if ((((Number) changed).intValue() & 0x11) != 16 || !composerImpl.getSkipping()) {
                    for (RouteMode mode : RouteMode.getEntries()) {
                        // Each enum entry is a single instance, so reference comparison turns on
                        // exactly the chip whose mode matches and none when selected holds
                        // anything else.
                        boolean isSelected = selected == mode;
                        // The group wraps only the remember step, and it is entered on each loop
                        // pass, so each entry keeps its own handler slot.
                        composerImpl.startReplaceGroup(-167718243);
                        Function1 callback = this.onSelect;
                        // The non-short-circuit | makes both changed calls run, since each one
                        // records its argument in the slot table.
                        boolean changedAny = composerImpl.changed(callback) | composerImpl.changed(mode);
                        Object remembered = composerImpl.rememberedValue();
                        if (changedAny || remembered == Composer.Companion.getEmpty()) {
                            remembered = new SettingsCallback(callback, 2, mode);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        ChipKt.filterChip(isSelected, onClick, ComposableLambdaKt.rememberComposableLambda(-1531549452, new ScreenContent(2, mode), composerImpl), null, false, null, null, null, null, null, null, null, composerImpl, 384, 0, 4088);
                    }
                } else
                    composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                FlowRowScope rowScope = (FlowRowScope) scope;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 0x11) != 16 || !composerImpl.getSkipping()) {
                    // areEqual compares the strings by value. A selected value of "auto" turns the
                    // chip on, and null or any other text leaves it off.
                    boolean auto = Intrinsics.areEqual((String) selected, "auto");
                    composerImpl.startReplaceGroup(-337921268);
                    Function1 callback = this.onSelect;

                    boolean changedCallback = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedCallback || remembered == Composer.Companion.getEmpty()) {
                        // The auto handler depends only on onSelect, so only a changed callback
                        // rebuilds it.
                        remembered = new ModeSelectionAction(2, (Function1) callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    ChipKt.filterChip(auto, onClick, SettingsScreenLambdas.autoLocaleChipLabel, null, false, null, null, null, null, null, null, null, composerImpl, 384, 0, 4088);
                } else
                    composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Any kind other than 0 and 1 lands here, so a new chip set needs its own case above
            // this default.
            default: {
                FlowRowScope rowScope = (FlowRowScope) scope;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 0x11) != 16 || !composerImpl.getSkipping()) {
                    for (LogLevel level : LogLevel.getEntries()) {
                        boolean isSelected = selected == level;
                        composerImpl.startReplaceGroup(-167326755);
                        Function1 callback = this.onSelect;
                        boolean changedAny = composerImpl.changed(callback) | composerImpl.changed(level);
                        Object remembered = composerImpl.rememberedValue();
                        if (changedAny || remembered == Composer.Companion.getEmpty()) {
                            remembered = new SettingsCallback(callback, 3, level);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        ChipKt.filterChip(isSelected, onClick, ComposableLambdaKt.rememberComposableLambda(154026737, new ScreenContent(4, level), composerImpl), null, false, null, null, null, null, null, null, null, composerImpl, 384, 0, 4088);
                    }
                } else
                    composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
