package app.ui.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;

import dev.sollanex.app.vpn.VpnSystemStatus;
import material.MaterialComponents;
import material.TextKt;

/**
 * Renders the security section. Each p.startReusableNode() node open below is matched by a later p.endNode(), five
 * of each, so the close order fixes which row or column every item lands in.
 */
public final class SecuritySettingsContent implements Function2 {
    public final boolean anotherVpnActive;

    public final VpnSystemStatus vpnStatus;

    public final Function0 onOpenVpnSettings;

    public final boolean killSwitchEnabled;

    public final Function1 onKillSwitchChanged;

    public final boolean reconnectEnabled;

    public final Function1 onReconnectChanged;

    public SecuritySettingsContent(boolean anotherVpnActive, VpnSystemStatus vpnStatus, Function0 onOpenVpnSettings, boolean killSwitchEnabled, Function1 onKillSwitchChanged, boolean reconnectEnabled, Function1 onReconnectChanged) {
        this.anotherVpnActive = anotherVpnActive;
        this.vpnStatus = vpnStatus;
        this.onOpenVpnSettings = onOpenVpnSettings;
        this.killSwitchEnabled = killSwitchEnabled;
        this.onKillSwitchChanged = onKillSwitchChanged;
        this.reconnectEnabled = reconnectEnabled;
        this.onReconnectChanged = onReconnectChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer p = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // Only the value 2 in the two low flag bits, together with p.getSkipping() returning true, reaches
        // the skip branch; any other combination re-emits the whole section.
        if ((i & 3) != 2 || !p.getSkipping()) {
            ui.Modifier padding = androidx.compose.foundation.layout.Paddings.padding(20);
            Arrangement.Vertical topArrangement = layout.Arrangement.Top;
            layout.ColumnMeasurePolicy columnMeasurePolicy = util.SharedHelpers.spacedColumnPolicy(16, p, 6);
            int columnKeyHash = p.getCompoundKeyHash();
            CompositionLocalMap columnLocals = p.getCurrentCompositionLocalMap();
            ui.Modifier columnModifier = ui.ComposedModifierKt.materializeModifier(p, padding);
            node.NodeConstructor columnSet = node.ComposeUiNodeCompanion.Constructor;
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(columnSet);
            } else {
                p.useNode();
            }
            runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetMeasurePolicy, columnMeasurePolicy);
            runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, columnLocals);
            // Store the composite key hash when the node is new or the hash changed
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), columnKeyHash)) {
                util.SharedHelpers.updateCompositeKeyHash(columnKeyHash, p, columnKeyHash, node.ComposeUiNodeCompanion.SetCompositeKeyHash);
            }
            runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetModifier, columnModifier);
            TextStyle titleStyle = MaterialComponents.typography(p).titleMedium;
            TextKt.text("Security", null, MaterialComponents.colorScheme(p).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, p, 6, 0, 65530);
            // The optional hint is bracketed by p.Q and p.endReplaceGroup(); keep the pair around the if
            // even if the condition changes.
            p.startReplaceGroup(1969415620);
            // Emitted only while anotherVpnActive is true; otherwise this spot produces nothing.
            if (anotherVpnActive) {
                TextStyle hintStyle = MaterialComponents.typography(p).bodySmall;
                TextKt.text("Another VPN is active. Disconnect it in Android VPN settings before using Vantra.", null, MaterialComponents.colorScheme(p).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, p, 6, 0, 65530);
            }

            p.endReplaceGroup();

            // One shared fill-width value is used by both toggle rows and the settings button.
            FillElement fillWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;

            Arrangement.HorizontalOrVertical rowArrangement = layout.Arrangement.SpaceBetween;
            layout.RowMeasurePolicy rowMeasurePolicy = layout.RowKt.rowMeasurePolicy(rowArrangement, ui.Alignment.CenterVertically, p, 54);
            int rowKeyHash = p.getCompoundKeyHash();
            CompositionLocalMap rowLocals = p.getCurrentCompositionLocalMap();
            ui.Modifier rowModifier = ui.ComposedModifierKt.materializeModifier(p, fillWidth);
            p.startReusableNode();
            if (p.getInserting()) {
                // Rows and text columns are created from the same columnSet as the outer column;
                // they differ only in the policy and modifier set after it.
                p.createNode(columnSet);
            } else {
                p.useNode();
            }
            runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetMeasurePolicy, rowMeasurePolicy);
            runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, rowLocals);
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), rowKeyHash)) {
                util.SharedHelpers.updateCompositeKeyHash(rowKeyHash, p, rowKeyHash, node.ComposeUiNodeCompanion.SetCompositeKeyHash);
            }
            runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetModifier, rowModifier);
            ui.Modifier textColumnLayout = layout.RowWeights.filling();
            layout.ColumnMeasurePolicy textColumnMeasurePolicy = util.SharedHelpers.spacedColumnPolicy(4, p, 6);
            int textColumnKeyHash = p.getCompoundKeyHash();
            CompositionLocalMap textColumnLocals = p.getCurrentCompositionLocalMap();
            ui.Modifier textColumnModifier = ui.ComposedModifierKt.materializeModifier(p, textColumnLayout);
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(columnSet);
            } else {
                p.useNode();
            }
            runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetMeasurePolicy, textColumnMeasurePolicy);
            runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, textColumnLocals);
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), textColumnKeyHash)) {
                util.SharedHelpers.updateCompositeKeyHash(textColumnKeyHash, p, textColumnKeyHash, node.ComposeUiNodeCompanion.SetCompositeKeyHash);
            }
            runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetModifier, textColumnModifier);
            TextStyle killSwitchTitleStyle = MaterialComponents.typography(p).bodyLarge;
            TextKt.text("Kill switch", null, MaterialComponents.colorScheme(p).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, killSwitchTitleStyle, p, 6, 0, 65530);
            TextStyle killSwitchBodyStyle = MaterialComponents.typography(p).bodySmall;
            TextKt.text("Block traffic while connecting and alert if the tunnel drops unexpectedly.", null, MaterialComponents.colorScheme(p).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, killSwitchBodyStyle, p, 6, 0, 65530);
            // Closes the text column; the next p.endNode() closes the row, so the switch sits beside
            // the texts inside the row.
            p.endNode();
            // Mask 124 sets bits 4 through 64, so the third to seventh arguments keep their
            // defaults and the false passed here is not applied.
            androidx.compose.material3.SwitchKt.Switch(killSwitchEnabled, onKillSwitchChanged, null, null, false, null, null, p, 0, 124);
            p.endNode();
            layout.RowMeasurePolicy rowMeasurePolicy2 = layout.RowKt.rowMeasurePolicy(rowArrangement, ui.Alignment.CenterVertically, p, 54);
            int rowKeyHash2 = p.getCompoundKeyHash();
            CompositionLocalMap rowLocals2 = p.getCurrentCompositionLocalMap();
            ui.Modifier rowModifier2 = ui.ComposedModifierKt.materializeModifier(p, fillWidth);
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(columnSet);
            } else {
                p.useNode();
            }
            runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetMeasurePolicy, rowMeasurePolicy2);
            runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, rowLocals2);
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), rowKeyHash2)) {
                util.SharedHelpers.updateCompositeKeyHash(rowKeyHash2, p, rowKeyHash2, node.ComposeUiNodeCompanion.SetCompositeKeyHash);
            }
            runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetModifier, rowModifier2);
            ui.Modifier textColumnLayout2 = layout.RowWeights.filling();
            layout.ColumnMeasurePolicy textColumnMeasurePolicy2 = util.SharedHelpers.spacedColumnPolicy(4, p, 6);
            int textColumnKeyHash2 = p.getCompoundKeyHash();
            CompositionLocalMap textColumnLocals2 = p.getCurrentCompositionLocalMap();
            ui.Modifier textColumnModifier2 = ui.ComposedModifierKt.materializeModifier(p, textColumnLayout2);
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(columnSet);
            } else {
                p.useNode();
            }
            runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetMeasurePolicy, textColumnMeasurePolicy2);
            runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, textColumnLocals2);
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), textColumnKeyHash2)) {
                util.SharedHelpers.updateCompositeKeyHash(textColumnKeyHash2, p, textColumnKeyHash2, node.ComposeUiNodeCompanion.SetCompositeKeyHash);
            }
            runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetModifier, textColumnModifier2);
            TextStyle reconnectTitleStyle = MaterialComponents.typography(p).bodyLarge;
            TextKt.text("Reconnect after reboot", null, MaterialComponents.colorScheme(p).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, reconnectTitleStyle, p, 6, 0, 65530);
            TextStyle reconnectBodyStyle = MaterialComponents.typography(p).bodySmall;
            TextKt.text("Automatically reconnect when you open the app after a phone restart if you were connected.", null, MaterialComponents.colorScheme(p).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, reconnectBodyStyle, p, 6, 0, 65530);
            p.endNode();
            androidx.compose.material3.SwitchKt.Switch(reconnectEnabled, onReconnectChanged, null, null, false, null, null, p, 0, 124);
            // After this close only the outer column is still open; its close is the last
            // p.endNode() in the body.
            p.endNode();
            settings.SettingsScreens.AlwaysOnStatus(vpnStatus, p, 0);
            TextStyle singleVpnStyle = MaterialComponents.typography(p).bodySmall;
            TextKt.text("Only one VPN app should be active at a time. Disconnect other VPN clients before using Vantra.", null, MaterialComponents.colorScheme(p).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, singleVpnStyle, p, 6, 0, 65530);
            TextStyle alwaysOnStyle = MaterialComponents.typography(p).bodySmall;
            TextKt.text("For full protection when Vantra drops, enable Always-on VPN and Block connections without VPN for Vantra only (not alongside another VPN app) in Android settings.", null, MaterialComponents.colorScheme(p).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, alwaysOnStyle, p, 6, 0, 65530);
            ui.RoundedCornerShape buttonShape = ui.RoundedCornerShapeKt.roundedCornerShape(12);
            lambda.ComposableLambdaImpl buttonLabel = SettingsScreenLambdas.openVpnSettingsLabel;
            // Mask 500 is 508 minus bit 8, so unlike the View logs button in the advanced section,
            // buttonShape is applied here.
            material.MaterialComponents.outlinedButton(onOpenVpnSettings, fillWidth, false, buttonShape, null, null, null, null, null, buttonLabel, p, 805306416, 500);
            p.endNode();
        } else {
            // Nothing changed and skipping is allowed
            p.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
