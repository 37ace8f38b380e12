/*
 * Draws the account section of the settings screen as a padded column: a title, the user's email,
 * access and device lines from the billing formatter, an error line, an optional billing button
 * with a note, invite and sign-out buttons, and a version row. All input arrives through the
 * constructor's final fields, and invoke reads them once per composition. Each conditional piece
 * sits in its own replace group, so the composer's slot layout stays aligned when a piece appears
 * or disappears. The column node is opened first and closed last, and the version row is nested
 * inside it.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import dev.sollanex.app.data.BillingStatusFormatter;
import dev.sollanex.app.data.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import lambda.ComposableLambdaImpl;
import lambda.ComposableLambdaKt;
import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.VerticalArrangement;
import material.MaterialComponents;
import material.TextKt;
import node.ComposeUiNodeCompanion;
import node.NodeConstructor;
import node.NodeSetter;
import runtime.Updater;
import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.RoundedCornerShape;
import ui.RoundedCornerShapeKt;
import util.SharedHelpers;

/**
 * Composable body that takes the composer and its change flags. The nine fields are captured once
 * at construction, so new values need a new instance.
 */
public final class AccountContent implements Function2 {
    public final UserProfile profile;
    public final String fallbackEmail;
    public final boolean profileLoading;
    public final String profileError;
    public final boolean billingBusy;
    public final Function0 onManageBilling;
    public final Function0 onInviteEarn;
    public final boolean enabled;
    public final Function0 onSignOut;

    public AccountContent(UserProfile profile, String fallbackEmail, boolean profileLoading, String profileError, boolean billingBusy, Function0 onManageBilling, Function0 onInviteEarn, boolean enabled, Function0 onSignOut) {
        this.profile = profile;
        this.fallbackEmail = fallbackEmail;
        this.profileLoading = profileLoading;
        this.profileError = profileError;
        this.billingBusy = billingBusy;
        this.onManageBilling = onManageBilling;
        this.onInviteEarn = onInviteEarn;
        this.enabled = enabled;
        this.onSignOut = onSignOut;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int intValue = ((Number) changed).intValue();
        // The low two bits of the change flags equal 2 when nothing has changed. Only then, and
        // only if the composer allows skipping, is the stored output reused without reading any
        // field.
        if ((intValue & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Twenty units of padding surround the whole column. The column policy from the shared
            // helper gets a spacing argument of 16.
            Modifier paddedModifier = androidx.compose.foundation.layout.Paddings.padding(20);
            VerticalArrangement topArrangement = Arrangement.Top;
            ColumnMeasurePolicy columnPolicy = SharedHelpers.spacedColumnPolicy(16, composerImpl, 6);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor = ComposeUiNodeCompanion.Constructor;
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused, and the setters below update it in place.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            Updater.set(composerImpl, setLocals, localMap);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only when the node is new or the hash stored in the slot
            // differs, which avoids a redundant write on ordinary recompositions.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                SharedHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            Updater.set(composerImpl, setModifier, columnModifier);
            TextStyle titleStyle = MaterialComponents.typography(composerImpl).titleMedium;
            // The title is drawn on every composition, before any of the conditional parts.
            TextKt.text("Account", null, MaterialComponents.colorScheme(composerImpl).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 6, 0, 65530);
            Object email = this.profile != null ? this.profile.getEmail() : null;
            if (email == null) {
                email = this.fallbackEmail;
            }
            composerImpl.startReplaceGroup(1969064835);
            // isBlank treats empty and whitespace-only strings alike, so neither draws an email
            // line.
            if (email != null && !StringsKt.isBlank((String) email)) {
                TextStyle emailStyle = MaterialComponents.typography(composerImpl).bodyMedium;
                TextKt.text((String) email, null, MaterialComponents.colorScheme(composerImpl).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emailStyle, composerImpl, 0, 0, 65530);
            }
            composerImpl.endReplaceGroup();
            boolean profileLoading = this.profileLoading;
            UserProfile currentProfile = this.profile;
            // With a profile, this shows the access line plus a devices line, which is left out
            // when the formatter returns null. With no profile, it shows Loading… only while
            // profileLoading and otherwise draws nothing.
            if (currentProfile != null) {
                composerImpl.startReplaceGroup(1969078192);
                BillingStatusFormatter formatter = BillingStatusFormatter.INSTANCE;
                // Both profile lines use the secondary onSurfaceVariant colour, while the title
                // and email use onSurface.
                String accessLine = formatter.accessLine(currentProfile);
                TextStyle accessStyle = MaterialComponents.typography(composerImpl).bodyMedium;
                TextKt.text(accessLine, null, MaterialComponents.colorScheme(composerImpl).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, accessStyle, composerImpl, 0, 0, 65530);
                String devicesLine = formatter.devicesLine(currentProfile.getMaxDevices());
                if (devicesLine != null) {
                    TextStyle devicesStyle = MaterialComponents.typography(composerImpl).bodySmall;
                    TextKt.text(devicesLine, null, MaterialComponents.colorScheme(composerImpl).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, devicesStyle, composerImpl, 0, 0, 65530);
                }
                composerImpl.endReplaceGroup();
            } else if (profileLoading) {
                composerImpl.startReplaceGroup(912718903);
                TextStyle loadingStyle = MaterialComponents.typography(composerImpl).bodyMedium;
                TextKt.text("Loading" + "\u2026", null, MaterialComponents.colorScheme(composerImpl).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, loadingStyle, composerImpl, 6, 0, 65530);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group still stands in for this branch. Switching from loading to no
                // profile then replaces a group instead of shifting the slots that follow.
                composerImpl.startReplaceGroup(913058942);
                composerImpl.endReplaceGroup();
            }
            composerImpl.startReplaceGroup(1969117292);
            // A non-blank profileError is drawn in the error colour. It is independent of the
            // branches above, so it can appear beside Loading… or beside the profile lines.
            String status = this.profileError;
            if (status != null && !StringsKt.isBlank((String) status)) {
                TextStyle statusStyle = MaterialComponents.typography(composerImpl).bodySmall;
                TextKt.text((String) status, null, MaterialComponents.colorScheme(composerImpl).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composerImpl, 0, 0, 65530);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1969129102);
            UserProfile billingProfile = this.profile;
            boolean needs_card;
            if (billingProfile != null) {
                // areEqual against true treats a null customer flag the same as false. The billing
                // button and its note appear only when the flag is exactly true.
                needs_card = Intrinsics.areEqual(billingProfile.getHasStripeCustomer(), true);
            } else {
                needs_card = false;
            }
            if (needs_card) {
                boolean billingBusy = this.billingBusy;
                // The button is disabled while billingBusy or profileLoading. Its label lambda also changes
                // with the billingBusy flag.
                boolean enabled = !billingBusy && !profileLoading;
                FillElement fillWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
                RoundedCornerShape buttonShape = RoundedCornerShapeKt.roundedCornerShape(12);
                ComposableLambdaImpl buttonLabel = ComposableLambdaKt.rememberComposableLambda(-1776427005, new ProgressButtonLabel(3, billingBusy), composerImpl);
                MaterialComponents.button(this.onManageBilling, fillWidth, enabled, buttonShape, null, null, null, null, null, buttonLabel, composerImpl, 805306416, 496);
                TextStyle noteStyle = MaterialComponents.typography(composerImpl).bodySmall;
                // The note is drawn only together with the billing button, inside the same group.
                TextKt.text("Opens the website to update card or cancel.", null, MaterialComponents.colorScheme(composerImpl).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composerImpl, 6, 0, 65530);
            }
            composerImpl.endReplaceGroup();

            // Both buttons below share the enabled field and a corner radius of 12. onInviteEarn
            // gets inviteEarnLabel and onSignOut gets signOutLabel.
            FillElement fillWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
            float cornerRadius = 12;
            RoundedCornerShape inviteEarnShape = RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            ComposableLambdaImpl inviteEarnLabel = SettingsScreenLambdas.inviteEarnLabel;
            Function0 onInviteEarnAction = this.onInviteEarn;
            // Unlike the billing button, these two buttons ignore billingBusy and profileLoading
            // and follow only the enabled field.
            boolean enabled = this.enabled;
            MaterialComponents.button(onInviteEarnAction, fillWidth, enabled, inviteEarnShape, null, null, null, null, null, inviteEarnLabel, composerImpl, 805306416, 496);
            RoundedCornerShape signOutShape = RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            ComposableLambdaImpl signOutLabel = SettingsScreenLambdas.signOutLabel;
            MaterialComponents.button(this.onSignOut, fillWidth, enabled, signOutShape, null, null, null, null, null, signOutLabel, composerImpl, 805306416, 496);
            // The version row spreads its two texts to opposite ends and centres them vertically.
            // It reuses the node constructor and setters fetched for the column.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composerImpl, 6);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            // The row fills the parent width, so SpaceBetween has room to push the label and the
            // value apart.
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, setLocals, rowLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                SharedHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, rowModifier);
            TextStyle versionLabelStyle = MaterialComponents.typography(composerImpl).bodyMedium;
            TextKt.text("Version", null, MaterialComponents.colorScheme(composerImpl).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, versionLabelStyle, composerImpl, 6, 0, 65530);
            TextStyle versionValueStyle = MaterialComponents.typography(composerImpl).bodyMedium;
            // The version shown is this literal, and none of the fields affect it.
            TextKt.text("0.1.4", null, MaterialComponents.colorScheme(composerImpl).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, versionValueStyle, composerImpl, 6, 0, 65530);
            // The first endNode closes the version row and the second closes the outer column.
            // Swapping or dropping one would leave the node tree unbalanced.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        // Returns Unit whether the group was skipped or drawn.
        return Unit.INSTANCE;
    }
}
