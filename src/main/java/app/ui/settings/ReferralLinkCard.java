/*
 * Draws one of two composable bodies, picked by the variant each constructor fixes. Variant 0 is
 * an invite-link card with copy and reset buttons. Variant 1 is an email-confirmation screen with
 * a back button, a title and a status surface. The fields are shared by both variants, so data,
 * disabled, onClick and extra mean different things in each, and invoke casts data and extra to
 * whatever the matching constructor stored. Each body opens a layout node with
 * composer.startReusableNode, sets its measure policy, locals, key hash and modifier, emits its
 * children and closes it with composer.endNode, so every start must stay paired with an end.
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
import kotlin.text.StringsKt;
import layout.FillElement;

import dev.sollanex.app.data.ReferralMeResponse;
import material.MaterialComponents;
import material.SurfaceKt;
import material.TextKt;

/**
 * Implementing Function2 means the composer and the change-flag int arrive as the two untyped
 * arguments of invoke. ReferralScreenContent wraps variant 0 in rememberComposableLambda and
 * passes it as the content of a surface.
 */
public final class ReferralLinkCard implements Function2 {
    // 0: invite link card, 1: email confirmation screen
    public final int variant;
    /**
     * Holds a ReferralMeResponse in variant 0 and the screen's PaddingValues in variant 1. invoke
     * casts it without a check, so the variant and the stored type must always come from the same
     * constructor.
     */
    public final Object data;
    /**
     * In variant 0 this is the reset-in-progress flag and turns both buttons off. In variant 1 it
     * turns off the back button and is also passed on to SessionStatusContent.
     */
    public final boolean disabled;
    /**
     * Copy action in variant 0 and back action in variant 1.
     */
    public final Function0 onClick;
    /**
     * A Function0 reset callback in variant 0 and a String for SessionStatusContent in variant 1.
     * Each branch casts it to the type it expects.
     */
    public final Object extra;

    /**
     * When built from ReferralScreenContent, disabled carries resetting, onClick carries
     * onCopy, and extra carries onReset.
     */
    public ReferralLinkCard(ReferralMeResponse referral, boolean resetting, Function0 onCopy, Function0 onReset) {
        this.variant = 0;
        this.data = referral;
        this.disabled = resetting;
        this.onClick = onCopy;
        this.extra = onReset;
    }

    /**
     * Fixes variant at 1, so invoke takes the default branch. The parameter order differs from the
     * field order: onClick comes before disabled, and text ends up in extra.
     */
    public ReferralLinkCard(layout.PaddingValues innerPadding, Function0 onClick, boolean disabled, String text) {
        this.variant = 1;
        this.data = innerPadding;
        this.onClick = onClick;
        this.disabled = disabled;
        this.extra = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object extra = this.extra;
        boolean disabled = this.disabled;
        Object data = this.data;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two bits equal 2 and getSkipping returns true, the composer
                    // keeps its previous output and nothing below runs. Otherwise the whole card
                    // is emitted again.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The column gets padding 20 and child spacing 12. The same spacing value
                        // later sets the corner radius of both buttons.
                        ui.Modifier modifierF = androidx.compose.foundation.layout.Paddings.padding(20);
                        float spacing = 12;
                        layout.ColumnMeasurePolicy columnPolicy = util.SharedHelpers.spacedColumnPolicy(spacing, composer, 6);
                        // The key hash and the composition locals are read before the node is
                        // opened and written into it below.
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        ui.Modifier modifierMaterialize = ui.ComposedModifierKt.materializeModifier(composer, modifierF);
                        node.NodeConstructor nodeFactory = node.ComposeUiNodeCompanion.Constructor;
                        // Opens the card's column. On first composition getInserting is true and a
                        // node is built from nodeFactory; otherwise the existing node is reused.
                        // The column stays open until the composer.endNode() after the two
                        // buttons.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, columnPolicy);
                        runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, currentCompositionLocalMap);
                        node.NodeSetter nodeSetter = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
                        // The key hash is rewritten only when the node is new or the remembered
                        // hash differs, so an unchanged hash is not written on every
                        // recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            util.SharedHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
                        }
                        runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, modifierMaterialize);
                        TextStyle titleStyle = MaterialComponents.typography(composer).titleMedium;
                        TextKt.text("Your invite link", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                        // This cast assumes the first constructor. The variant 1 constructor
                        // stores PaddingValues in data.
                        ReferralMeResponse response = (ReferralMeResponse) data;
                        String shareUrl = response.getShareUrl();
                        // A null share URL shows the placeholder text. A blank but non-null URL is
                        // shown as it is, although the copy button stays off for it.
                        String shareText = shareUrl == null ? "Generating\u2026" : shareUrl;
                        TextStyle linkStyle = MaterialComponents.typography(composer).bodySmall;
                        TextKt.text(shareText, null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, linkStyle, composer, 0, 0, 65530);
                        String shareUrl2;
                        boolean linkReady;
                        // The first button is enabled only when disabled is false and a URL exists
                        // for which StringsKt.isBlank returns false. The second button depends on disabled
                        // alone, so it stays usable while the link is missing.
                        if (!disabled && (shareUrl2 = response.getShareUrl()) != null && !StringsKt.isBlank(shareUrl2)) {
                            linkReady = true;
                        } else {
                            linkReady = false;
                        }
                        // Both buttons fill the available width and use corners of radius spacing,
                        // which is 12.
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
                        ui.RoundedCornerShape firstShape = ui.RoundedCornerShapeKt.roundedCornerShape(spacing);
                        // The copy button runs onClick and is enabled only by linkReady.
                        material.MaterialComponents.button(this.onClick, fillMaxWidth, linkReady, firstShape, null, null, null, null, null, InviteEarnScreenLambdas.copyInviteLinkLabel, composer, 805306416, 496);
                        ui.RoundedCornerShape secondShape = ui.RoundedCornerShapeKt.roundedCornerShape(spacing);
                        // The reset button casts extra to Function0. It depends on disabled alone,
                        // so a reset can be requested even when no link exists yet.
                        material.MaterialComponents.outlinedButton((Function0) extra, fillMaxWidth, !disabled, secondShape, null, null, null, null, null, InviteEarnScreenLambdas.resetInviteLinkLabel, composer, 805306416, 496);
                        // Closes the column. Both buttons must be emitted before this call to be
                        // placed inside it.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The modifiers are applied from the inside out. The element first fills
                        // the whole size, is inset by the PaddingValues held in data, is made
                        // vertically scrollable with a remembered scroll state, and then gets
                        // padding with the values 24 and 32.
                        ui.Modifier modifierG = androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.Scrolling.verticalScroll(androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.layout.Sizes.fillMaxSize,
                                (layout.PaddingValues) data), androidx.compose.foundation.Scrolling.rememberScrollState(composer)), 24, 32);
                        // Children of the outer column are spaced 20 apart.
                        layout.ColumnMeasurePolicy columnPolicy = util.SharedHelpers.spacedColumnPolicy(20, composer, 6);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        ui.Modifier modifierMaterialize = ui.ComposedModifierKt.materializeModifier(composer, modifierG);
                        node.NodeConstructor nodeFactory = node.ComposeUiNodeCompanion.Constructor;
                        // Opens the outer column, which is closed by the last composer.endNode()
                        // in this branch.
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
                        // The title row fills the width and centres its children vertically, with
                        // spacing 8 between them.
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
                        Alignment.Vertical verticalAlignment = ui.Alignment.CenterVertically;
                        // This is a row nested in the column, with its own key hash. It is closed
                        // by the composer.endNode() after the title, so the surface added next sits
                        // below the row.
                        layout.RowMeasurePolicy rowPolicy = layout.RowKt.rowMeasurePolicy(new layout.SpacedArrangement(8), verticalAlignment, composer, 54);
                        int compositeKeyHash2 = composer.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        ui.Modifier modifierMaterialize2 = ui.ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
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
                        Function0 onClick = this.onClick;
                        // The same onClick and disabled flag reach this button and
                        // SessionStatusContent below, so one flag governs both.
                        material.MaterialComponents.iconButton(onClick, null, !disabled, null, null, VerifyEmailScreenLambdas.backIcon, composer, 196608, 26);
                        TextStyle headlineStyle = MaterialComponents.typography(composer).headlineMedium;
                        // The headline sits beside the back button inside the row.
                        TextKt.text("Confirm your email", null, MaterialComponents.colorScheme(composer).onBackground, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, headlineStyle, composer, 6, 0, 65530);
                        composer.endNode();
                        // The status surface has a 16-radius shape, elevation 2, and a colour that
                        // ui.Colors.copy derives with 0.92 from the theme surface colour. Its
                        // content is a SessionStatusContent built with variant 1 from extra cast
                        // to String, onClick and disabled.
                        SurfaceKt.surface(fillMaxWidth, ui.RoundedCornerShapeKt.roundedCornerShape(16), ui.Colors.copy(0.92F, MaterialComponents.colorScheme(composer).surface), 0L, 2, 0.0F, null,
                                lambda.ComposableLambdaKt.rememberComposableLambda(-1966887412, new SessionStatusContent(1, (String) extra, onClick, disabled), composer), composer, 12607494, 104);
                        // Closes the outer column opened at the start of this branch.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
