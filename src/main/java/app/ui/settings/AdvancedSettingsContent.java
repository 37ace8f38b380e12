package app.ui.settings;

import F.X0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import app.actions.ScreenToggleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;

import dev.sollanex.app.data.LogLevel;

import java.util.ArrayList;
import material.MaterialComponents;
import material.TextKt;

/**
 * Renders the advanced section, collapsed or expanded by advancedExpanded. Node opens and
 * p.endNode() closes pair up as in the security section; the expanded body adds two nested nodes of
 * its own.
 */
public final class AdvancedSettingsContent implements Function2 {
    public final F.d0_2 advancedExpanded;

    public final Function0 onViewLogs;

    public final LogLevel logLevel;

    public final Function1 onLogLevelChanged;

    public final boolean crashReportsEnabled;

    public final boolean crashReportsAvailable;

    public final Function1 onCrashReportsChanged;

    public AdvancedSettingsContent(F.d0_2 advancedExpanded, Function0 onViewLogs, LogLevel logLevel, Function1 onLogLevelChanged, boolean crashReportsEnabled, boolean crashReportsAvailable, Function1 onCrashReportsChanged) {
        this.advancedExpanded = advancedExpanded;
        this.onViewLogs = onViewLogs;
        this.logLevel = logLevel;
        this.onLogLevelChanged = onLogLevelChanged;
        this.crashReportsEnabled = crashReportsEnabled;
        this.crashReportsAvailable = crashReportsAvailable;
        this.onCrashReportsChanged = onCrashReportsChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer p = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // Skips only when the two low flag bits equal 2 and p.getSkipping() is true.
        if ((i & 3) != 2 || !p.getSkipping()) {
            R.p_2 padding = androidx.compose.foundation.layout.b_2.f(20);
            q.b_2 topArrangement = q.j_2.a;
            q.s_2 columnMeasurePolicy = util.SharedHelpers.spacedColumnPolicy(12, p, 6);
            int columnKeyHash = p.getCompoundKeyHash();
            CompositionLocalMap columnLocals = p.getCurrentCompositionLocalMap();
            R.p_2 columnModifier = R.a_2.d(p, padding);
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

            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;

            p.startReplaceGroup(1969576588);
            F.d0_2 expandedState = this.advancedExpanded;
            // A different state object makes stateChanged true and forces a new toggle action, so
            // the header never toggles a stale state.
            boolean stateChanged = p.changed(expandedState);
            Object rememberToggle = p.rememberedValue();
            // Remembered click action, recreated when the state object changes
            if (stateChanged || rememberToggle == Composer.Companion.getEmpty()) {
                rememberToggle = new ScreenToggleAction(expandedState, 12);
                p.updateRememberedValue(rememberToggle);
            }
            p.endReplaceGroup();
            // The whole full-width header row is clickable and runs the remembered action on
            // advancedExpanded.
            R.p_2 toggleModifier = androidx.compose.foundation.a_2.e(fillWidth, false, null, (Function0) rememberToggle, 7);

            q.d_2 rowArrangement = q.j_2.e;
            q.Z_2 rowMeasurePolicy = q.Y_2.b(rowArrangement, R.b_2.p, p, 54);
            int rowKeyHash = p.getCompoundKeyHash();
            CompositionLocalMap rowLocals = p.getCurrentCompositionLocalMap();
            R.p_2 rowModifier = R.a_2.d(p, toggleModifier);
            p.startReusableNode();
            if (p.getInserting()) {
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
            TextStyle headerStyle = MaterialComponents.typography(p).titleMedium;
            long headerColor = MaterialComponents.colorScheme(p).onSurface;
            // The same state is read twice below, once for the icon and once for the body, so both
            // follow the same value within one pass.
            X0_2 expandedValue = expandedState;
            TextKt.text("Advanced", null, headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, p, 6, 0, 65530);
            e0.e_2 icon;
            if ((Boolean) expandedValue.getValue()) {
                // Each icon is built only while its cached static field is null, then stored and
                // reused on later passes.
                icon = Z2.a_2.a;
                if (icon == null) {
                    e0.d_2 iconBuilder = new e0.d_2("Filled.ExpandLess", false);
                    int fillType = e0.y_2.a;
                    Y.P_2 fillBrush = new Y.P_2(Y.s_2.b);
                    ArrayList list = new ArrayList<>(32);
                    // The absolute points are symmetric about x = 12, for example 16.59 and 7.41
                    // are 12 ± 4.59 in the collapsed icon; keep that symmetry when editing.
                    list.add(new e0.m_2(12.0f, 8.0f));
                    list.add(new e0.q_2(-6.0f, 6.0f));
                    list.add(new e0.q_2(1.41f, 1.41f));
                    list.add(new e0.l_2(12.0f, 10.83f));
                    list.add(new e0.q_2(4.59f, 4.58f));
                    list.add(new e0.l_2(18.0f, 14.0f));
                    list.add(e0.i_2.b);
                    e0.d_2.a(iconBuilder, list, fillBrush);
                    icon = iconBuilder.b();
                    Z2.a_2.a = icon;
                }
            } else {
                icon = a.a_2.a_3;
                if (icon == null) {
                    e0.d_2 iconBuilder = new e0.d_2("Filled.ExpandMore", false);
                    int fillType = e0.y_2.a;
                    Y.P_2 fillBrush = new Y.P_2(Y.s_2.b);
                    ArrayList list2 = new ArrayList<>(32);
                    list2.add(new e0.m_2(16.59f, 8.59f));
                    list2.add(new e0.l_2(12.0f, 13.17f));
                    list2.add(new e0.l_2(7.41f, 8.59f));
                    list2.add(new e0.l_2(6.0f, 10.0f));
                    list2.add(new e0.q_2(6.0f, 6.0f));
                    list2.add(new e0.q_2(6.0f, -6.0f));
                    list2.add(e0.i_2.b);
                    e0.d_2.a(iconBuilder, list2, fillBrush);
                    icon = iconBuilder.b();
                    a.a_2.a_3 = icon;
                }
            }
            C.u0_2.b(icon, null, null, MaterialComponents.colorScheme(p).onSurfaceVariant, p, 48, 4);
            p.endNode();
            // This group opens only here and is closed by the p.endReplaceGroup() after the if, just before
            // the outer column closes.
            p.startReplaceGroup(1969612732);
            if ((Boolean) expandedValue.getValue()) {
                TextStyle logLevelTitleStyle = MaterialComponents.typography(p).labelLarge;
                TextKt.text("Log level", null, MaterialComponents.colorScheme(p).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, logLevelTitleStyle, p, 6, 0, 65530);
                // The same 8 is used for both the horizontal and the vertical gap between log
                // level options.
                float flowSpacing = 8;
                q.f_2 horizontalSpacing = new q.f_2(flowSpacing);

                q.f_2 verticalSpacing = new q.f_2(flowSpacing);

                FlowRowContent content = new FlowRowContent(logLevel, onLogLevelChanged, 2);
                q.E_2.a(null, horizontalSpacing, verticalSpacing, 0, 0, null, lambda.ComposableLambdaKt.rememberComposableLambda(701187045, content, p), p, 1573296);
                TextStyle logLevelHintStyle = MaterialComponents.typography(p).bodySmall;
                TextKt.text("Applies on next connect. Set Debug for more detail. Use View logs to copy or share diagnostics.", null, MaterialComponents.colorScheme(p).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, logLevelHintStyle, p, 6, 0, 65530);
                lambda.ComposableLambdaImpl viewLogsLabel = ComposableSingletons2.loadingLabel;
                C.b1_2.f(onViewLogs, fillWidth, false, null, null, null, null, null, null, viewLogsLabel, p, 805306416, 508);
                q.Z_2 crashRowMeasurePolicy = q.Y_2.b(rowArrangement, R.b_2.p, p, 54);
                int crashRowKeyHash = p.getCompoundKeyHash();
                CompositionLocalMap crashRowLocals = p.getCurrentCompositionLocalMap();
                R.p_2 crashRowModifier = R.a_2.d(p, fillWidth);
                p.startReusableNode();
                if (p.getInserting()) {
                    p.createNode(columnSet);
                } else {
                    p.useNode();
                }
                runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetMeasurePolicy, crashRowMeasurePolicy);
                runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, crashRowLocals);
                if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), crashRowKeyHash)) {
                    util.SharedHelpers.updateCompositeKeyHash(crashRowKeyHash, p, crashRowKeyHash, node.ComposeUiNodeCompanion.SetCompositeKeyHash);
                }
                runtime.Updater.set(p, node.ComposeUiNodeCompanion.SetModifier, crashRowModifier);
                R.p_2 textColumnLayout = q.a0_2.a();
                q.s_2 textColumnMeasurePolicy = q.r_2.a(q.j_2.c, p, 0);
                int textColumnKeyHash = p.getCompoundKeyHash();
                CompositionLocalMap textColumnLocals = p.getCurrentCompositionLocalMap();
                R.p_2 textColumnModifier = R.a_2.d(p, textColumnLayout);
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
                TextStyle crashTitleStyle = MaterialComponents.typography(p).bodyLarge;
                TextKt.text("Send crash reports", null, MaterialComponents.colorScheme(p).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, crashTitleStyle, p, 6, 0, 65530);
                // The text is chosen at runtime, so its call passes 0 where the constant texts
                // pass 6.
                String crashReportDescription = this.crashReportsAvailable ? "Optional. Sends anonymous crash info and recent app logs to help fix bugs. Off by default." : "Not configured in this build.";
                TextStyle crashDescriptionStyle = MaterialComponents.typography(p).bodySmall;
                TextKt.text(crashReportDescription, null, MaterialComponents.colorScheme(p).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, crashDescriptionStyle, p, 0, 0, 65530);
                p.endNode();
                boolean crashAvailable = this.crashReportsAvailable;
                // The switch is never shown checked while crash reports are unavailable, even if
                // crashReportsEnabled is true.
                boolean crashChecked = this.crashReportsEnabled && crashAvailable;
                // Mask 108 is 124 minus bit 16, so crashAvailable as the fifth argument is applied
                // and the switch follows availability.
                androidx.compose.material3.d_2.a(crashChecked, this.onCrashReportsChanged, null, null, crashAvailable, null, null, p, 0, 108);
                p.endNode();
            }

            // Closes the expanded-body group, then the outer column.
            p.endReplaceGroup();
            p.endNode();
        } else {
            // Nothing changed and skipping is allowed
            p.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
