/*
 * Lists locale profiles as dropdown menu items sorted by label, each with a text label and a click
 * action built from onSelect, the profile and the expanded state. Sorting runs on every
 * composition that is not skipped. It produces a new list and leaves profiles untouched.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.actions.LocaleSelectedAction;
import app.actions.ScreenContent;

import dev.sollanex.app.vpn.LocaleProfile;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import lambda.ComposableLambdaImpl;
import lambda.ComposableLambdaKt;
import layout.ColumnScope;
import material.MenuKt;

public final class LocaleDropdownItems implements Function3 {
    public final List profiles;
    public final Function1 onSelect;
    public final MutableState expanded;

    public LocaleDropdownItems(List profiles, Function1 onSelect, MutableState expanded) {
        this.profiles = profiles;
        this.onSelect = onSelect;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ColumnScope menuScope = (ColumnScope) scope;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 0x11) != 16 || !composerImpl.getSkipping()) {
            LocaleLabelComparator comparator = new LocaleLabelComparator();
            // sortedWith is stable, so profiles with equal labels keep their relative order from
            // the input list.
            for (LocaleProfile profile : (List<LocaleProfile>) CollectionsKt.sortedWith(profiles, comparator)) {
                ComposableLambdaImpl itemText = ComposableLambdaKt.rememberComposableLambda(1805596478, new ScreenContent(3, profile), composerImpl);
                composerImpl.startReplaceGroup(396954101);
                Function1 callback = this.onSelect;
                // The click action is rebuilt when the callback, the profile instance or the state
                // object changes. The non-short-circuit | keeps every changed call running.
                boolean z1 = composerImpl.changed(callback) | composerImpl.changedInstance(profile);
                MutableState state = this.expanded;
                boolean z2 = z1 | composerImpl.changed(state);
                Object remembered = composerImpl.rememberedValue();
                if (z2 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new LocaleSelectedAction((Function1) callback, profile, (MutableState) state);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
                // Each item gets its text lambda and its remembered click action, and the
                // on-screen order is the sorted order.
                MenuKt.dropdownMenuItem(itemText, onClick, null, null, null, false, null, null, null, composerImpl, 6);
            }
        } else
            composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
