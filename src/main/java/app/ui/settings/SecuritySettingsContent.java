package app.ui.settings;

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
            R.p_2 padding = androidx.compose.foundation.layout.b_2.f(20);
            q.b_2 topArrangement = q.j_2.a;
            q.s_2 columnMeasurePolicy = B2.b_2.r(16, p, 6);
            int columnKeyHash = p.getCompoundKeyHash();
            CompositionLocalMap columnLocals = p.getCurrentCompositionLocalMap();
            R.p_2 columnModifier = R.a_2.d(p, padding);
            p0.i_2 columnSet = p0.j_2.b;
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(columnSet);
            } else {
                p.useNode();
            }
            F.d_2.P(p, p0.j_2.f, columnMeasurePolicy);
            F.d_2.P(p, p0.j_2.e, columnLocals);
            // Store the composite key hash when the node is new or the hash changed
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), columnKeyHash)) {
                B2.b_2.u(columnKeyHash, p, columnKeyHash, p0.j_2.g);
            }
            F.d_2.P(p, p0.j_2.d, columnModifier);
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
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;

            q.d_2 rowArrangement = q.j_2.e;
            q.Z_2 rowMeasurePolicy = q.Y_2.b(rowArrangement, R.b_2.p, p, 54);
            int rowKeyHash = p.getCompoundKeyHash();
            CompositionLocalMap rowLocals = p.getCurrentCompositionLocalMap();
            R.p_2 rowModifier = R.a_2.d(p, fillWidth);
            p.startReusableNode();
            if (p.getInserting()) {
                // Rows and text columns are created from the same columnSet as the outer column;
                // they differ only in the policy and modifier set after it.
                p.createNode(columnSet);
            } else {
                p.useNode();
            }
            F.d_2.P(p, p0.j_2.f, rowMeasurePolicy);
            F.d_2.P(p, p0.j_2.e, rowLocals);
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), rowKeyHash)) {
                B2.b_2.u(rowKeyHash, p, rowKeyHash, p0.j_2.g);
            }
            F.d_2.P(p, p0.j_2.d, rowModifier);
            R.p_2 textColumnLayout = q.a0_2.a();
            q.s_2 textColumnMeasurePolicy = B2.b_2.r(4, p, 6);
            int textColumnKeyHash = p.getCompoundKeyHash();
            CompositionLocalMap textColumnLocals = p.getCurrentCompositionLocalMap();
            R.p_2 textColumnModifier = R.a_2.d(p, textColumnLayout);
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(columnSet);
            } else {
                p.useNode();
            }
            F.d_2.P(p, p0.j_2.f, textColumnMeasurePolicy);
            F.d_2.P(p, p0.j_2.e, textColumnLocals);
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), textColumnKeyHash)) {
                B2.b_2.u(textColumnKeyHash, p, textColumnKeyHash, p0.j_2.g);
            }
            F.d_2.P(p, p0.j_2.d, textColumnModifier);
            TextStyle killSwitchTitleStyle = MaterialComponents.typography(p).bodyLarge;
            TextKt.text("Kill switch", null, MaterialComponents.colorScheme(p).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, killSwitchTitleStyle, p, 6, 0, 65530);
            TextStyle killSwitchBodyStyle = MaterialComponents.typography(p).bodySmall;
            TextKt.text("Block traffic while connecting and alert if the tunnel drops unexpectedly.", null, MaterialComponents.colorScheme(p).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, killSwitchBodyStyle, p, 6, 0, 65530);
            // Closes the text column; the next p.endNode() closes the row, so the switch sits beside
            // the texts inside the row.
            p.endNode();
            // Mask 124 sets bits 4 through 64, so the third to seventh arguments keep their
            // defaults and the false passed here is not applied.
            androidx.compose.material3.d_2.a(killSwitchEnabled, onKillSwitchChanged, null, null, false, null, null, p, 0, 124);
            p.endNode();
            q.Z_2 rowMeasurePolicy2 = q.Y_2.b(rowArrangement, R.b_2.p, p, 54);
            int rowKeyHash2 = p.getCompoundKeyHash();
            CompositionLocalMap rowLocals2 = p.getCurrentCompositionLocalMap();
            R.p_2 rowModifier2 = R.a_2.d(p, fillWidth);
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(columnSet);
            } else {
                p.useNode();
            }
            F.d_2.P(p, p0.j_2.f, rowMeasurePolicy2);
            F.d_2.P(p, p0.j_2.e, rowLocals2);
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), rowKeyHash2)) {
                B2.b_2.u(rowKeyHash2, p, rowKeyHash2, p0.j_2.g);
            }
            F.d_2.P(p, p0.j_2.d, rowModifier2);
            R.p_2 textColumnLayout2 = q.a0_2.a();
            q.s_2 textColumnMeasurePolicy2 = B2.b_2.r(4, p, 6);
            int textColumnKeyHash2 = p.getCompoundKeyHash();
            CompositionLocalMap textColumnLocals2 = p.getCurrentCompositionLocalMap();
            R.p_2 textColumnModifier2 = R.a_2.d(p, textColumnLayout2);
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(columnSet);
            } else {
                p.useNode();
            }
            F.d_2.P(p, p0.j_2.f, textColumnMeasurePolicy2);
            F.d_2.P(p, p0.j_2.e, textColumnLocals2);
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), textColumnKeyHash2)) {
                B2.b_2.u(textColumnKeyHash2, p, textColumnKeyHash2, p0.j_2.g);
            }
            F.d_2.P(p, p0.j_2.d, textColumnModifier2);
            TextStyle reconnectTitleStyle = MaterialComponents.typography(p).bodyLarge;
            TextKt.text("Reconnect after reboot", null, MaterialComponents.colorScheme(p).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, reconnectTitleStyle, p, 6, 0, 65530);
            TextStyle reconnectBodyStyle = MaterialComponents.typography(p).bodySmall;
            TextKt.text("Automatically reconnect when you open the app after a phone restart if you were connected.", null, MaterialComponents.colorScheme(p).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, reconnectBodyStyle, p, 6, 0, 65530);
            p.endNode();
            androidx.compose.material3.d_2.a(reconnectEnabled, onReconnectChanged, null, null, false, null, null, p, 0, 124);
            // After this close only the outer column is still open; its close is the last
            // p.endNode() in the body.
            p.endNode();
            io.sentry.config.a_2.g(vpnStatus, p, 0);
            TextStyle singleVpnStyle = MaterialComponents.typography(p).bodySmall;
            TextKt.text("Only one VPN app should be active at a time. Disconnect other VPN clients before using Vantra.", null, MaterialComponents.colorScheme(p).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, singleVpnStyle, p, 6, 0, 65530);
            TextStyle alwaysOnStyle = MaterialComponents.typography(p).bodySmall;
            TextKt.text("For full protection when Vantra drops, enable Always-on VPN and Block connections without VPN for Vantra only (not alongside another VPN app) in Android settings.", null, MaterialComponents.colorScheme(p).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, alwaysOnStyle, p, 6, 0, 65530);
            t.d_2 buttonShape = t.e_2.a(12);
            N.a_2 buttonLabel = ComposableSingletons2.versionLabel;
            // Mask 500 is 508 minus bit 8, so unlike the View logs button in the advanced section,
            // buttonShape is applied here.
            C.b1_2.f(onOpenVpnSettings, fillWidth, false, buttonShape, null, null, null, null, null, buttonLabel, p, 805306416, 500);
            p.endNode();
        } else {
            // Nothing changed and skipping is allowed
            p.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
