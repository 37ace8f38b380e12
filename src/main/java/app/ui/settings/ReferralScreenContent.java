/*
 * Lays out the referral screen inside the padding supplied by the scaffold. A scrollable column
 * holds a title row with a back button, followed by a block that depends on the current state.
 * Loading with no response shows a centred spinner. No response while not loading shows a retry
 * button. An ineligible response shows one ReferralRewardInfo surface. An eligible response shows
 * ReferralRewardInfo, ReferralLinkCard and a rules surface. ReferralScreenScaffold creates this
 * class with the scaffold padding, and the copy and reset callbacks and the resetting flag pass
 * through unchanged to ReferralLinkCard.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;

import dev.sollanex.app.data.ReferralMeResponse;
import material.MaterialComponents;
import material.ProgressIndicatorKt;
import material.SurfaceKt;
import material.TextKt;

/**
 * Body of the referral screen: a title row, then content that depends on the current state. The
 * error and message render in every state when non-null, while the cards depend on isLoading
 * and response.
 */
public final class ReferralScreenContent implements Function2 {
    /**
     * This padding is applied inside fillMaxSize but before the scroll modifier, so the scrollable
     * area itself starts inside the scaffold's padding.
     */
    public final layout.PaddingValues innerPadding;
    /**
     * This flag matters only while response is null. It then chooses between the spinner and the
     * retry button; once a response exists it has no effect on what is drawn.
     */
    public final boolean isLoading;
    /**
     * May be null. The null checks below decide whether the spinner, the retry button or the cards
     * appear.
     */
    public final ReferralMeResponse response;
    /**
     * The error is drawn in the theme's error colour and the message in its primary colour, both
     * in bodyMedium style.
     */
    public final String error;
    public final String message;
    public final Function0 onRetry;
    public final Function0 onBack;
    /**
     * Not read here. It is only passed on to ReferralLinkCard, where it turns off both link
     * buttons.
     */
    public final boolean resetting;
    public final Function0 onCopy;
    public final Function0 onReset;

    public ReferralScreenContent(layout.PaddingValues innerPadding, boolean isLoading, ReferralMeResponse referralMeResponse, String error, String message, Function0 onRetry, Function0 onBack, boolean resetting,
            Function0 onCopy, Function0 onReset) {
        this.innerPadding = innerPadding;
        this.isLoading = isLoading;
        this.response = referralMeResponse;
        this.error = error;
        this.message = message;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.resetting = resetting;
        this.onCopy = onCopy;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits equal 2 (for example, 6 & 3 = 2) and
        // composer.getSkipping() returns true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier fills the whole size, is inset by innerPadding, is made vertically
            // scrollable with a remembered state, and then gets padding with the values 24 and 32.
            ui.Modifier modifierG = androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.Scrolling.verticalScroll(androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.layout.Sizes.fillMaxSize,
                    this.innerPadding), androidx.compose.foundation.Scrolling.rememberScrollState(composer)), 24, 32);
            layout.ColumnMeasurePolicy columnPolicy = util.SharedHelpers.spacedColumnPolicy(20, composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ui.Modifier modifierMaterialize = ui.ComposedModifierKt.materializeModifier(composer, modifierG);
            node.NodeConstructor nodeFactory = node.ComposeUiNodeCompanion.Constructor;
            // Opens the outer column. Every node and group below sits inside it until the last
            // composer.endNode().
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.ComposeUiNodeCompanion.SetMeasurePolicy;
            runtime.Updater.set(composer, setMeasurePolicy, columnPolicy);
            node.NodeSetter setLocalMap = node.ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            runtime.Updater.set(composer, setLocalMap, currentCompositionLocalMap);
            node.NodeSetter nodeSetter = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                util.SharedHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
            }
            node.NodeSetter setModifier = node.ComposeUiNodeCompanion.SetModifier;
            runtime.Updater.set(composer, setModifier, modifierMaterialize);
            FillElement fillElementA = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
            Alignment.Vertical verticalAlignment = ui.Alignment.CenterVertically;
            // The title row fills the width, centres its children vertically and spaces them 8
            // apart. It is closed by the endNode after the headline, so the back button and the
            // title sit side by side above the state content.
            layout.RowMeasurePolicy rowPolicy = layout.RowKt.rowMeasurePolicy(new layout.SpacedArrangement(8), verticalAlignment, composer, 54);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            ui.Modifier modifierMaterialize2 = ui.ComposedModifierKt.materializeModifier(composer, fillElementA);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, setMeasurePolicy, rowPolicy);
            runtime.Updater.set(composer, setLocalMap, currentCompositionLocalMap2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                util.SharedHelpers.updateCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, nodeSetter);
            }
            runtime.Updater.set(composer, setModifier, modifierMaterialize2);
            material.MaterialComponents.iconButton(this.onBack, null, false, null, null, InviteEarnScreenLambdas.backIcon, composer, 196608, 30);
            TextStyle headlineStyle = MaterialComponents.typography(composer).headlineMedium;
            TextKt.text("Invite & earn", null, MaterialComponents.colorScheme(composer).onBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headlineStyle, composer, 6, 0, 65530);
            composer.endNode();
            // Each composer.startReplaceGroup key in this method is closed by composer.endReplaceGroup() on every path,
            // including the branch that emits nothing. Every state therefore leaves the same
            // number of groups opened and closed.
            composer.startReplaceGroup(2059721269);
            boolean isLoading = this.isLoading;
            ReferralMeResponse response = this.response;
            // The spinner appears only when loading and no response exists yet. During a reload
            // that already has a response, the cards stay on screen instead.
            if (isLoading && response == null) {
                // A centred row holds only the progress indicator, and the endNode that follows
                // closes it.
                layout.RowMeasurePolicy loadingRowPolicy = layout.RowKt.rowMeasurePolicy(layout.Arrangement.Center, ui.Alignment.Top, composer, 6);
                int compositeKeyHash3 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                ui.Modifier modifierMaterialize3 = ui.ComposedModifierKt.materializeModifier(composer, fillElementA);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(composer, setMeasurePolicy, loadingRowPolicy);
                runtime.Updater.set(composer, setLocalMap, currentCompositionLocalMap3);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                    util.SharedHelpers.updateCompositeKeyHash(compositeKeyHash3, composer, compositeKeyHash3, nodeSetter);
                }
                runtime.Updater.set(composer, setModifier, modifierMaterialize3);
                ProgressIndicatorKt.circularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(2059731988);
            String error = this.error;
            if (error != null) {
                TextStyle bodyStyle = MaterialComponents.typography(composer).bodyMedium;
                TextKt.text(error, null, MaterialComponents.colorScheme(composer).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                        0, 65530);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(2059740694);
            String message = this.message;
            if (message != null) {
                TextStyle bodyStyle = MaterialComponents.typography(composer).bodyMedium;
                TextKt.text(message, null, MaterialComponents.colorScheme(composer).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                        0, 65530);
            }
            composer.endReplaceGroup();
            // The branches are checked in order. The final else is reached only when isLoading is
            // true and response is null, which is the spinner case. It still opens and closes its
            // own empty group.
            if (response == null && !isLoading) {
                composer.startReplaceGroup(-572226609);
                ui.RoundedCornerShape buttonShape = ui.RoundedCornerShapeKt.roundedCornerShape(12);
                // The retry button fills the width, has a 12-radius shape and runs onRetry.
                material.MaterialComponents.outlinedButton(this.onRetry, fillElementA, false, buttonShape, null, null, null, null, null, InviteEarnScreenLambdas.retryLabel, composer, 805306416, 500);
                composer.endReplaceGroup();
            } else if (response != null && !response.getEligible()) {
                composer.startReplaceGroup(-571800235);
                // An ineligible response gets only the explanation surface. No link card or rules
                // card is added.
                SurfaceKt.surface(fillElementA, ui.RoundedCornerShapeKt.roundedCornerShape(16), ui.Colors.copy(0.92F, MaterialComponents.colorScheme(composer).surface), 0L, 2, 0.0F, null,
                        lambda.ComposableLambdaKt.rememberComposableLambda(-718735512, new ReferralRewardInfo(response, 0), composer), composer, 12607494, 104);
                composer.endReplaceGroup();
            } else if (response != null) {
                composer.startReplaceGroup(-570279871);
                // The three surfaces below share a 16 corner radius, the same surface-derived
                // colour and elevation 2. Only their content differs.
                float cornerRadius = 16;
                ui.RoundedCornerShape rewardShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
                long rewardColor = ui.Colors.copy(0.92F, MaterialComponents.colorScheme(composer).surface);
                float elevation = 2;
                // The reward summary uses variant 1, which is the eligible layout of
                // ReferralRewardInfo.
                SurfaceKt.surface(fillElementA, rewardShape, rewardColor, 0L, elevation, 0.0F, null, lambda.ComposableLambdaKt.rememberComposableLambda(-1638513465, new ReferralRewardInfo(response, 1), composer), composer, 12607494, 104);
                ui.RoundedCornerShape linkShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
                long linkColor = ui.Colors.copy(0.92F, MaterialComponents.colorScheme(composer).surface);
                Function0 onReset = this.onReset;
                boolean resetting = this.resetting;
                Function0 onCopy = this.onCopy;
                // resetting becomes the link card's disabled flag, and onCopy and
                // onReset become its two button callbacks in that order.
                SurfaceKt.surface(fillElementA, linkShape, linkColor, 0L, elevation, 0.0F, null, lambda.ComposableLambdaKt.rememberComposableLambda(1545183230, new ReferralLinkCard(response, resetting, onCopy, onReset), composer), composer, 12607494,
                        104);
                // The rules card uses fixed content from InviteEarnScreenLambdas and depends on no
                // state.
                SurfaceKt.surface(fillElementA, ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius), ui.Colors.copy(0.92F, MaterialComponents.colorScheme(composer).surface), 0L, elevation, 0.0F, null, InviteEarnScreenLambdas.rulesCard, composer, 12607494, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-564698786);
                composer.endReplaceGroup();
            }
            // Closes the outer column after the state block, whichever branch ran.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
