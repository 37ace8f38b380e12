package app.ui.settings;

import C.E1_2;
import C.b1_2;

import layout.FillElement;

import dev.sollanex.app.vpn.VpnSystemStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders the security section. Each p.T() node open below is matched by a later p.p(true), five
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
        F.p_2 p = (F.p_2) composerArg;
        int i = ((Number) changedArg).intValue();
        // Only the value 2 in the two low flag bits, together with p.x() returning true, reaches
        // the skip branch; any other combination re-emits the whole section.
        if ((i & 3) != 2 || !p.x()) {
            R.p_2 padding = androidx.compose.foundation.layout.b_2.f(20);
            q.b_2 topArrangement = q.j_2.a;
            q.s_2 columnMeasurePolicy = B2.b_2.r(16, p, 6);
            int columnKeyHash = p.P_3;
            F.o0_2 columnLocals = p.m();
            R.p_2 columnModifier = R.a_2.d(p, padding);
            p0.i_2 columnSet = p0.j_2.b;
            p.T();
            if (p.O) {
                p.l(columnSet);
            } else {
                p.c0();
            }
            F.d_2.P(p, p0.j_2.f, columnMeasurePolicy);
            F.d_2.P(p, p0.j_2.e, columnLocals);
            // Store the composite key hash when the node is new or the hash changed
            if (p.O || !Intrinsics.areEqual(p.G(), columnKeyHash)) {
                B2.b_2.u(columnKeyHash, p, columnKeyHash, p0.j_2.g);
            }
            F.d_2.P(p, p0.j_2.d, columnModifier);
            y0.K_2 titleStyle = b1_2.i(p).h;
            E1_2.b("Security", null, b1_2.h(p).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, p, 6, 0, 65530);
            // The optional hint is bracketed by p.Q and p.p(false); keep the pair around the if
            // even if the condition changes.
            p.Q(1969415620);
            // Emitted only while anotherVpnActive is true; otherwise this spot produces nothing.
            if (anotherVpnActive) {
                y0.K_2 hintStyle = b1_2.i(p).l;
                E1_2.b("Another VPN is active. Disconnect it in Android VPN settings before using Vantra.", null, b1_2.h(p).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, p, 6, 0, 65530);
            }

            p.p(false);

            // One shared fill-width value is used by both toggle rows and the settings button.
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;

            q.d_2 rowArrangement = q.j_2.e;
            q.Z_2 rowMeasurePolicy = q.Y_2.b(rowArrangement, R.b_2.p, p, 54);
            int rowKeyHash = p.P_3;
            F.o0_2 rowLocals = p.m();
            R.p_2 rowModifier = R.a_2.d(p, fillWidth);
            p.T();
            if (p.O) {
                // Rows and text columns are created from the same columnSet as the outer column;
                // they differ only in the policy and modifier set after it.
                p.l(columnSet);
            } else {
                p.c0();
            }
            F.d_2.P(p, p0.j_2.f, rowMeasurePolicy);
            F.d_2.P(p, p0.j_2.e, rowLocals);
            if (p.O || !Intrinsics.areEqual(p.G(), rowKeyHash)) {
                B2.b_2.u(rowKeyHash, p, rowKeyHash, p0.j_2.g);
            }
            F.d_2.P(p, p0.j_2.d, rowModifier);
            R.p_2 textColumnLayout = q.a0_2.a();
            q.s_2 textColumnMeasurePolicy = B2.b_2.r(4, p, 6);
            int textColumnKeyHash = p.P_3;
            F.o0_2 textColumnLocals = p.m();
            R.p_2 textColumnModifier = R.a_2.d(p, textColumnLayout);
            p.T();
            if (p.O) {
                p.l(columnSet);
            } else {
                p.c0();
            }
            F.d_2.P(p, p0.j_2.f, textColumnMeasurePolicy);
            F.d_2.P(p, p0.j_2.e, textColumnLocals);
            if (p.O || !Intrinsics.areEqual(p.G(), textColumnKeyHash)) {
                B2.b_2.u(textColumnKeyHash, p, textColumnKeyHash, p0.j_2.g);
            }
            F.d_2.P(p, p0.j_2.d, textColumnModifier);
            y0.K_2 killSwitchTitleStyle = b1_2.i(p).j;
            E1_2.b("Kill switch", null, b1_2.h(p).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, killSwitchTitleStyle, p, 6, 0, 65530);
            y0.K_2 killSwitchBodyStyle = b1_2.i(p).l;
            E1_2.b("Block traffic while connecting and alert if the tunnel drops unexpectedly.", null, b1_2.h(p).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, killSwitchBodyStyle, p, 6, 0, 65530);
            // Closes the text column; the next p.p(true) closes the row, so the switch sits beside
            // the texts inside the row.
            p.p(true);
            // Mask 124 sets bits 4 through 64, so the third to seventh arguments keep their
            // defaults and the false passed here is not applied.
            androidx.compose.material3.d_2.a(killSwitchEnabled, onKillSwitchChanged, null, null, false, null, null, p, 0, 124);
            p.p(true);
            q.Z_2 rowMeasurePolicy2 = q.Y_2.b(rowArrangement, R.b_2.p, p, 54);
            int rowKeyHash2 = p.P_3;
            F.o0_2 rowLocals2 = p.m();
            R.p_2 rowModifier2 = R.a_2.d(p, fillWidth);
            p.T();
            if (p.O) {
                p.l(columnSet);
            } else {
                p.c0();
            }
            F.d_2.P(p, p0.j_2.f, rowMeasurePolicy2);
            F.d_2.P(p, p0.j_2.e, rowLocals2);
            if (p.O || !Intrinsics.areEqual(p.G(), rowKeyHash2)) {
                B2.b_2.u(rowKeyHash2, p, rowKeyHash2, p0.j_2.g);
            }
            F.d_2.P(p, p0.j_2.d, rowModifier2);
            R.p_2 textColumnLayout2 = q.a0_2.a();
            q.s_2 textColumnMeasurePolicy2 = B2.b_2.r(4, p, 6);
            int textColumnKeyHash2 = p.P_3;
            F.o0_2 textColumnLocals2 = p.m();
            R.p_2 textColumnModifier2 = R.a_2.d(p, textColumnLayout2);
            p.T();
            if (p.O) {
                p.l(columnSet);
            } else {
                p.c0();
            }
            F.d_2.P(p, p0.j_2.f, textColumnMeasurePolicy2);
            F.d_2.P(p, p0.j_2.e, textColumnLocals2);
            if (p.O || !Intrinsics.areEqual(p.G(), textColumnKeyHash2)) {
                B2.b_2.u(textColumnKeyHash2, p, textColumnKeyHash2, p0.j_2.g);
            }
            F.d_2.P(p, p0.j_2.d, textColumnModifier2);
            y0.K_2 reconnectTitleStyle = b1_2.i(p).j;
            E1_2.b("Reconnect after reboot", null, b1_2.h(p).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, reconnectTitleStyle, p, 6, 0, 65530);
            y0.K_2 reconnectBodyStyle = b1_2.i(p).l;
            E1_2.b("Automatically reconnect when you open the app after a phone restart if you were connected.", null, b1_2.h(p).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, reconnectBodyStyle, p, 6, 0, 65530);
            p.p(true);
            androidx.compose.material3.d_2.a(reconnectEnabled, onReconnectChanged, null, null, false, null, null, p, 0, 124);
            // After this close only the outer column is still open; its close is the last
            // p.p(true) in the body.
            p.p(true);
            io.sentry.config.a_2.g(vpnStatus, p, 0);
            y0.K_2 singleVpnStyle = b1_2.i(p).l;
            E1_2.b("Only one VPN app should be active at a time. Disconnect other VPN clients before using Vantra.", null, b1_2.h(p).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, singleVpnStyle, p, 6, 0, 65530);
            y0.K_2 alwaysOnStyle = b1_2.i(p).l;
            E1_2.b("For full protection when Vantra drops, enable Always-on VPN and Block connections without VPN for Vantra only (not alongside another VPN app) in Android settings.", null, b1_2.h(p).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, alwaysOnStyle, p, 6, 0, 65530);
            t.d_2 buttonShape = t.e_2.a(12);
            N.a_2 buttonLabel = ComposableSingletons2.versionLabel;
            // Mask 500 is 508 minus bit 8, so unlike the View logs button in the advanced section,
            // buttonShape is applied here.
            b1_2.f(onOpenVpnSettings, fillWidth, false, buttonShape, null, null, null, null, null, buttonLabel, p, 805306416, 500);
            p.p(true);
        } else {
            // Nothing changed and skipping is allowed
            p.L();
        }
        return Unit.INSTANCE;
    }
}
