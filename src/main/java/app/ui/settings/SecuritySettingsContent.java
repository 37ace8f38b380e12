/*
 * Builds the security section as one padded column. It holds a title and an error-colored hint
 * shown only while another VPN is reported active. Below them come two rows, each pairing a
 * title-and-description column with a switch for the kill switch and for reconnecting after
 * reboot. The column ends with a status block from SettingsScreens.AlwaysOnStatus, two notes and a
 * full-width button. The constructor captures the flags and callbacks, and invoke reads them while
 * emitting into the Composer. Each callback is handed to the control that uses it, and this class
 * never changes a flag itself.
 */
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
 * Renders the security section. Each composer.startReusableNode() node open below is matched by a later composer.endNode(), five
 * of each, so the close order fixes which row or column every item lands in.
 */
public final class SecuritySettingsContent implements Function2 {
    /**
     * Affects only the hint under the title; nothing else in the section reads it.
     */
    public final boolean anotherVpnActive;

    /**
     * Handed on unchanged to AlwaysOnStatus; this class never inspects it.
     */
    public final VpnSystemStatus vpnStatus;

    /**
     * Passed as the first argument of the outlined button at the end of the column.
     */
    public final Function0 onOpenVpnSettings;

    /**
     * Shown by the first switch exactly as given; unlike the crash switch in the advanced section,
     * no other flag is combined with it.
     */
    public final boolean killSwitchEnabled;

    /**
     * Receives the new checked value from the kill-switch Switch. The flag here is final, so the
     * switch moves only when the caller builds new content with the new value.
     */
    public final Function1 onKillSwitchChanged;

    /**
     * Shown by the second switch exactly as given.
     */
    public final boolean reconnectEnabled;

    /**
     * Receives the new checked value from the reconnect Switch; like the kill-switch callback, it
     * is the only way a toggle leaves this class.
     */
    public final Function1 onReconnectChanged;

    /**
     * Stores each argument as it is with no checks; a null callback is only found out by the
     * control that receives it.
     */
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
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Only the value 2 in the two low flag bits, together with composer.getSkipping() returning true, reaches
        // the skip branch; any other combination re-emits the whole section.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            ui.Modifier padding = androidx.compose.foundation.layout.Paddings.padding(20);
            Arrangement.Vertical topArrangement = layout.Arrangement.Top;
            // The outer column's policy is built from 16, where the advanced section uses 12.
            layout.ColumnMeasurePolicy columnMeasurePolicy = util.SharedHelpers.spacedColumnPolicy(16, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ui.Modifier columnModifier = ui.ComposedModifierKt.materializeModifier(composer, padding);
            // One constructor creates all five nodes; each node's measure policy decides whether
            // it acts as a row or a column.
            node.NodeConstructor columnSet = node.ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            // New node on the first pass at this slot; on later passes the existing node is reused
            // and only refreshed.
            if (composer.getInserting()) {
                composer.createNode(columnSet);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, columnMeasurePolicy);
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, columnLocals);
            // Store the composite key hash when the node is new or the hash changed
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                util.SharedHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, node.ComposeUiNodeCompanion.SetCompositeKeyHash);
            }
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, columnModifier);
            TextStyle titleStyle = MaterialComponents.typography(composer).titleMedium;
            TextKt.text("Security", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            // The optional hint is bracketed by composer.startReplaceGroup and composer.endReplaceGroup(); keep the pair around the if
            // even if the condition changes.
            composer.startReplaceGroup(1969415620);
            // When false, the group still opens and closes around nothing, so the rows after it
            // keep the same group positions whichever way the flag goes.
            if (anotherVpnActive) {
                TextStyle hintStyle = MaterialComponents.typography(composer).bodySmall;
                TextKt.text("Another VPN is active. Disconnect it in Android VPN settings before using Vantra.", null, MaterialComponents.colorScheme(composer).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
            }

            composer.endReplaceGroup();

            // Shared by both switch rows and the final button, so all three span the column.
            FillElement fillWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;

            // Built once and reused by the second row's policy.
            Arrangement.HorizontalOrVertical rowArrangement = layout.Arrangement.SpaceBetween;
            layout.RowMeasurePolicy rowMeasurePolicy = layout.RowKt.rowMeasurePolicy(rowArrangement, ui.Alignment.CenterVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ui.Modifier rowModifier = ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
            // Opens the kill-switch row inside the outer column; its children are the text column
            // and the switch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnSet);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, rowMeasurePolicy);
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                util.SharedHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, node.ComposeUiNodeCompanion.SetCompositeKeyHash);
            }
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, rowModifier);
            // The text column's modifier comes from RowWeights.filling(), and its policy is built
            // from 4 for the gap between title and description.
            ui.Modifier textColumnLayout = layout.RowWeights.filling();
            layout.ColumnMeasurePolicy textColumnMeasurePolicy = util.SharedHelpers.spacedColumnPolicy(4, composer, 6);
            int textColumnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            ui.Modifier textColumnModifier = ui.ComposedModifierKt.materializeModifier(composer, textColumnLayout);
            // Opens the text column as the row's first child; it stays open until the close after
            // the description text.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnSet);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, textColumnMeasurePolicy);
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, textColumnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKeyHash)) {
                util.SharedHelpers.updateCompositeKeyHash(textColumnKeyHash, composer, textColumnKeyHash, node.ComposeUiNodeCompanion.SetCompositeKeyHash);
            }
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, textColumnModifier);
            TextStyle killSwitchTitleStyle = MaterialComponents.typography(composer).bodyLarge;
            TextKt.text("Kill switch", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, killSwitchTitleStyle, composer, 6, 0, 65530);
            TextStyle killSwitchBodyStyle = MaterialComponents.typography(composer).bodySmall;
            TextKt.text("Block traffic while connecting and alert if the tunnel drops unexpectedly.", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, killSwitchBodyStyle, composer, 6, 0, 65530);
            // Closes the text column; the next composer.endNode() closes the row, so the switch sits beside
            // the texts inside the row.
            composer.endNode();
            // Shows killSwitchEnabled as given and reports each toggle through
            // onKillSwitchChanged.
            androidx.compose.material3.SwitchKt.Switch(killSwitchEnabled, onKillSwitchChanged, null, null, false, null, null, composer, 0, 124);
            // Closes the kill-switch row, so the next row opens as its sibling in the outer
            // column.
            composer.endNode();
            layout.RowMeasurePolicy rowMeasurePolicy2 = layout.RowKt.rowMeasurePolicy(rowArrangement, ui.Alignment.CenterVertically, composer, 54);
            // Read again rather than reused from the first row, since the composer has moved on to
            // a new position.
            int rowKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals2 = composer.getCurrentCompositionLocalMap();
            ui.Modifier rowModifier2 = ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnSet);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, rowMeasurePolicy2);
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, rowLocals2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash2)) {
                util.SharedHelpers.updateCompositeKeyHash(rowKeyHash2, composer, rowKeyHash2, node.ComposeUiNodeCompanion.SetCompositeKeyHash);
            }
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, rowModifier2);
            ui.Modifier textColumnLayout2 = layout.RowWeights.filling();
            layout.ColumnMeasurePolicy textColumnMeasurePolicy2 = util.SharedHelpers.spacedColumnPolicy(4, composer, 6);
            int textColumnKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap textColumnLocals2 = composer.getCurrentCompositionLocalMap();
            ui.Modifier textColumnModifier2 = ui.ComposedModifierKt.materializeModifier(composer, textColumnLayout2);
            // The reconnect row repeats the kill-switch row's structure: a text column with
            // spacing from 4, then a switch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnSet);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, textColumnMeasurePolicy2);
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, textColumnLocals2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKeyHash2)) {
                util.SharedHelpers.updateCompositeKeyHash(textColumnKeyHash2, composer, textColumnKeyHash2, node.ComposeUiNodeCompanion.SetCompositeKeyHash);
            }
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, textColumnModifier2);
            TextStyle reconnectTitleStyle = MaterialComponents.typography(composer).bodyLarge;
            TextKt.text("Reconnect after reboot", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, reconnectTitleStyle, composer, 6, 0, 65530);
            TextStyle reconnectBodyStyle = MaterialComponents.typography(composer).bodySmall;
            TextKt.text("Automatically reconnect when you open the app after a phone restart if you were connected.", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, reconnectBodyStyle, composer, 6, 0, 65530);
            // Closes the reconnect text column; the switch after it becomes the row's second
            // child.
            composer.endNode();
            // Shows reconnectEnabled as given and reports each toggle through onReconnectChanged.
            androidx.compose.material3.SwitchKt.Switch(reconnectEnabled, onReconnectChanged, null, null, false, null, null, composer, 0, 124);
            // After this close only the outer column is still open; its close is the last
            // composer.endNode() in the body.
            composer.endNode();
            // Emitted straight into the outer column, after the two rows and before the notes.
            settings.SettingsScreens.AlwaysOnStatus(vpnStatus, composer, 0);
            TextStyle singleVpnStyle = MaterialComponents.typography(composer).bodySmall;
            TextKt.text("Only one VPN app should be active at a time. Disconnect other VPN clients before using Vantra.", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, singleVpnStyle, composer, 6, 0, 65530);
            TextStyle alwaysOnStyle = MaterialComponents.typography(composer).bodySmall;
            TextKt.text("For full protection when Vantra drops, enable Always-on VPN and Block connections without VPN for Vantra only (not alongside another VPN app) in Android settings.", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, alwaysOnStyle, composer, 6, 0, 65530);
            // Shape built from 12 and used only by the button below.
            ui.RoundedCornerShape buttonShape = ui.RoundedCornerShapeKt.roundedCornerShape(12);
            lambda.ComposableLambdaImpl buttonLabel = SettingsScreenLambdas.openVpnSettingsLabel;
            // The button gets fillWidth, the rounded shape and a label lambda shared from
            // SettingsScreenLambdas.
            material.MaterialComponents.outlinedButton(onOpenVpnSettings, fillWidth, false, buttonShape, null, null, null, null, null, buttonLabel, composer, 805306416, 500);
            // Closes the outer column; after this no node from this method is left open.
            composer.endNode();
        } else {
            // Nothing changed and skipping is allowed
            composer.skipToGroupEnd();
        }
        // Nothing is returned beyond Unit; the section exists only as what the composer received.
        return Unit.INSTANCE;
    }
}
