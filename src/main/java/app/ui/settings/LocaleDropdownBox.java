/*
 * Builds the anchor and menu of an exposed dropdown for choosing a locale profile. The anchor is
 * an outlined text field showing label, wired to the box scope's focus requester, a click handler
 * that reports expansion changes, and matching semantics. The menu's visibility follows the
 * expanded state, and its items come from LocaleDropdownItems with the same profiles, onSelect and
 * expanded state. That expanded state is shared by the trailing icon, the dismiss action and the
 * items.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import diagnostics.RedactionMapper;
import app.actions.ScreenToggleAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import lambda.ComposableLambdaImpl;
import lambda.ComposableLambdaKt;
import material.AnchorClick;
import material.AnchorPointerInput;
import material.AnchorSemantics;
import material.ExposedDropdownMenuBoxScope;
import material.OutlinedTextFieldKt;
import ui.Modifier;
import ui.ModifierCompanion;

public final class LocaleDropdownBox implements Function3 {
    public final String label;
    public final MutableState expanded;
    public final List profiles;
    public final Function1 onSelect;

    public LocaleDropdownBox(String label, MutableState expanded, List profiles, Function1 onSelect) {
        this.label = label;
        this.expanded = expanded;
        this.profiles = profiles;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ExposedDropdownMenuBoxScope boxScope = (ExposedDropdownMenuBoxScope) scope;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int dirty = ((Number) changed).intValue();
        // When the caller left the scope's change bits unset, they are computed here: 4 if the
        // scope changed and 2 if not. Bit 8 chooses between changed and changedInstance.
        if ((dirty & 6) == 0) {
            dirty |= ((dirty & 8) == 0 ? composerImpl.changed(boxScope) : composerImpl.changedInstance(boxScope)) ? 4 : 2;
        }
        // With 0x13 as the mask, 18 means an unchanged scope. The whole body is skipped only if
        // the composer is also skipping.
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier focusModifier = bridge.ModifierRef.of(FocusRequesterModifierKt.focusRequester(modifierCompanion, boxScope.focusRequester));
            AnchorClick anchorClick = new AnchorClick(0, boxScope.onExpandedChange, boxScope.anchorType, boxScope.expanded);
            // Pointer input and semantics are built from one AnchorClick, so both get the same
            // scope callback, anchor type and expanded flag. Full width is applied last.
            Modifier anchorModifier = bridge.ModifierRef.of(focusModifier.then(SemanticsModifierKt.semantics(SuspendingPointerInputFilterKt.pointerInput(modifierCompanion, anchorClick, new AnchorPointerInput(anchorClick, null)), false, new AnchorSemantics(boxScope.expanded, boxScope.expandedLabel, boxScope.collapsedLabel, boxScope.toggleLabel, anchorClick, boxScope.keyboardController))).then(androidx.compose.foundation.layout.Sizes.fillMaxWidth));
            composerImpl.startReplaceGroup(-337882939);
            // The value-change handler is remembered with no keys, so it is created on first
            // composition and kept for the life of this call site.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new RedactionMapper(8);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            composerImpl.endReplaceGroup();
            ComposableLambdaImpl fieldLabel = SettingsScreenLambdas.countryProfileLabel;
            ComposableLambdaImpl trailingIcon = ComposableLambdaKt.rememberComposableLambda(-1816088625, new VisibilityContent((MutableState) this.expanded, 3), composerImpl);
            OutlinedTextFieldKt.outlinedTextField(this.label, onValueChange, anchorModifier, false, true, null, fieldLabel, null, null, trailingIcon, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composerImpl, 806903856, 0, 0, 8388008);
            // Reading the state's value here subscribes this scope, so a change to expanded
            // recomposes it and shows or hides the menu.
            boolean booleanValue = ((Boolean) this.expanded.getValue()).booleanValue();
            composerImpl.startReplaceGroup(-337864447);
            // The dismiss handler is rebuilt only when a different state object is passed, not
            // when its value flips.
            boolean changedState = composerImpl.changed(this.expanded);
            Object rememberedDismiss = composerImpl.rememberedValue();
            if (changedState || rememberedDismiss == empty) {
                rememberedDismiss = new ScreenToggleAction((MutableState) this.expanded, 11);
                composerImpl.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composerImpl.endReplaceGroup();
            // The scope's change bits are shifted three places into bits 4 to 6 for the callee,
            // with 6 ORed into the low bits.
            boxScope.exposedDropdownMenu(booleanValue, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(333451926, new LocaleDropdownItems(this.profiles, this.onSelect, this.expanded), composerImpl), composerImpl, 0, (dirty << 3) & 112 | 6);
        } else
            composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
