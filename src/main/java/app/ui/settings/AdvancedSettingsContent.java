/*
 * Builds the advanced settings section as a padded column whose first child is a full-width
 * clickable header row with the title and an arrow icon. The column gets more children only when
 * advancedExpanded holds true: log-level chips in a flow row, a hint, a view-logs button and a
 * crash-report row with a switch. The constructor captures the values and callbacks, and invoke
 * reads them while emitting into the Composer it receives. The header icon and the body gate read
 * the same state object. The remembered click action is built from that object too, so the arrow
 * and the body always agree within one pass.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.PathNode;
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
 * composer.endNode() closes pair up as in the security section; the expanded body adds two nested nodes of
 * its own.
 */
public final class AdvancedSettingsContent implements Function2 {
    /**
     * Read twice per pass, once for the icon and once for the body gate, and handed to the
     * remembered click action. Its value is cast to Boolean and unboxed, so a null value throws.
     */
    public final MutableState advancedExpanded;

    /**
     * Handed on unchanged as the first argument of the outlined button in the expanded body; this
     * class never calls it itself.
     */
    public final Function0 onViewLogs;

    /**
     * Only forwarded to FlowRowContent together with onLogLevelChanged; the chips that use it are
     * rendered there.
     */
    public final LogLevel logLevel;

    public final Function1 onLogLevelChanged;

    /**
     * Shown as checked only when crashReportsAvailable is also true, so enabled=true with
     * available=false yields an unchecked switch.
     */
    public final boolean crashReportsEnabled;

    /**
     * Chooses the crash-report description text and is passed to the switch in the same position
     * where the security section passes false.
     */
    public final boolean crashReportsAvailable;

    public final Function1 onCrashReportsChanged;

    /**
     * Stores each argument as it is with no checks, so a null surfaces only when invoke uses it.
     */
    public AdvancedSettingsContent(MutableState advancedExpanded, Function0 onViewLogs, LogLevel logLevel, Function1 onLogLevelChanged, boolean crashReportsEnabled, boolean crashReportsAvailable, Function1 onCrashReportsChanged) {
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
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the two low flag bits equal 2 and composer.getSkipping() is true.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            ui.Modifier padding = androidx.compose.foundation.layout.Paddings.padding(20);
            Arrangement.Vertical topArrangement = layout.Arrangement.Top;
            // The outer column's policy is built from 12 here, where the security section uses 16.
            layout.ColumnMeasurePolicy columnMeasurePolicy = util.SharedHelpers.spacedColumnPolicy(12, composer, 6);
            // The key hash, the locals and the materialized padding modifier are captured before
            // the node opens, then written into it by the Updater.set calls that follow.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ui.Modifier columnModifier = ui.ComposedModifierKt.materializeModifier(composer, padding);
            // The same constructor creates every node in this method, including the rows; the
            // measure policy set on each node is what lays it out as a row or a column.
            node.NodeConstructor columnSet = node.ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            // On the first pass at this slot a new node is created; on later passes the existing
            // node is reused, and only the values set below are refreshed.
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

            // Shared by the header row, the view-logs button and the crash row, so all three span
            // the column's width.
            FillElement fillWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;

            composer.startReplaceGroup(1969576588);
            MutableState expandedState = this.advancedExpanded;
            // Compares the state object itself with the one stored last pass, so a new value
            // inside the same MutableState does not rebuild the action.
            boolean stateChanged = composer.changed(expandedState);
            Object rememberToggle = composer.rememberedValue();
            // Remembered click action, recreated when the state object changes
            if (stateChanged || rememberToggle == Composer.Companion.getEmpty()) {
                rememberToggle = new ScreenToggleAction(expandedState, 12);
                composer.updateRememberedValue(rememberToggle);
            }
            composer.endReplaceGroup();
            // The remembered action is cast to Function0 and attached to the full-width modifier,
            // so a tap anywhere on the header row reaches it.
            ui.Modifier toggleModifier = androidx.compose.foundation.Clickables.clickable(fillWidth, false, null, (Function0) rememberToggle, 7);

            // SpaceBetween is reused for the crash row, so both rows place their two children at
            // opposite ends.
            Arrangement.HorizontalOrVertical rowArrangement = layout.Arrangement.SpaceBetween;
            layout.RowMeasurePolicy rowMeasurePolicy = layout.RowKt.rowMeasurePolicy(rowArrangement, ui.Alignment.CenterVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ui.Modifier rowModifier = ui.ComposedModifierKt.materializeModifier(composer, toggleModifier);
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
            TextStyle headerStyle = MaterialComponents.typography(composer).titleMedium;
            long headerColor = MaterialComponents.colorScheme(composer).onSurface;
            // The same object as expandedState, seen as State; reading it here and again for the
            // body gives one value for both within a pass.
            State expandedValue = expandedState;
            TextKt.text("Advanced", null, headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 6, 0, 65530);
            ui.ImageVector icon;
            if ((Boolean) expandedValue.getValue()) {
                // Icons are cached in static fields of theme.AppIcons. The builder runs only while
                // the field is null, and the built icon is written back so later passes skip it.
                icon = theme.AppIcons.expandLess;
                if (icon == null) {
                    ui.ImageVectorBuilder iconBuilder = new ui.ImageVectorBuilder("Filled.ExpandLess", false);
                    int fillType = ui.ImageVectorBuilder.DefaultFillType;
                    ui.SolidColor fillBrush = new ui.SolidColor(ui.Colors.Black);
                    // Absolute and relative commands mix here. From the MoveTo at (12, 8),
                    // RelativeLineTo(-6, 6) reaches (6, 14), and the next relative step (1.41,
                    // 1.41) reaches (7.41, 15.41).
                    ArrayList list = new ArrayList<>(32);
                    list.add(new PathNode.MoveTo(12.0f, 8.0f));
                    list.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
                    list.add(new PathNode.RelativeLineTo(1.41f, 1.41f));
                    list.add(new PathNode.LineTo(12.0f, 10.83f));
                    list.add(new PathNode.RelativeLineTo(4.59f, 4.58f));
                    list.add(new PathNode.LineTo(18.0f, 14.0f));
                    list.add(PathNode.Close.INSTANCE);
                    ui.ImageVectorBuilder.addPath(iconBuilder, list, fillBrush);
                    icon = iconBuilder.build();
                    theme.AppIcons.expandLess = icon;
                }
            } else {
                icon = theme.AppIcons.expandMore;
                if (icon == null) {
                    ui.ImageVectorBuilder iconBuilder = new ui.ImageVectorBuilder("Filled.ExpandMore", false);
                    int fillType = ui.ImageVectorBuilder.DefaultFillType;
                    ui.SolidColor fillBrush = new ui.SolidColor(ui.Colors.Black);
                    ArrayList list2 = new ArrayList<>(32);
                    // Traced: start at (16.59, 8.59), lines to (12, 13.17), (7.41, 8.59) and (6,
                    // 10), then relative (6, 6) to (12, 16) and (6, -6) to (18, 10), then Close
                    // returns to the start.
                    list2.add(new PathNode.MoveTo(16.59f, 8.59f));
                    list2.add(new PathNode.LineTo(12.0f, 13.17f));
                    list2.add(new PathNode.LineTo(7.41f, 8.59f));
                    list2.add(new PathNode.LineTo(6.0f, 10.0f));
                    list2.add(new PathNode.RelativeLineTo(6.0f, 6.0f));
                    list2.add(new PathNode.RelativeLineTo(6.0f, -6.0f));
                    list2.add(PathNode.Close.INSTANCE);
                    ui.ImageVectorBuilder.addPath(iconBuilder, list2, fillBrush);
                    icon = iconBuilder.build();
                    theme.AppIcons.expandMore = icon;
                }
            }
            // The icon is tinted onSurfaceVariant, while the title beside it uses onSurface.
            material.IconKt.icon(icon, null, null, MaterialComponents.colorScheme(composer).onSurfaceVariant, composer, 48, 4);
            // Closes the header row, so everything emitted after this is a child of the outer
            // column again.
            composer.endNode();
            // This group opens only here and is closed by the composer.endReplaceGroup() after the if, just before
            // the outer column closes.
            composer.startReplaceGroup(1969612732);
            // When false, the group opened just above stays empty, and the column holds only the
            // header row.
            if ((Boolean) expandedValue.getValue()) {
                TextStyle logLevelTitleStyle = MaterialComponents.typography(composer).labelLarge;
                TextKt.text("Log level", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, logLevelTitleStyle, composer, 6, 0, 65530);
                // The one value, 8, builds both arrangements passed to flowRow, so the two gaps
                // always match.
                float flowSpacing = 8;
                layout.SpacedArrangement horizontalSpacing = new layout.SpacedArrangement(flowSpacing);

                layout.SpacedArrangement verticalSpacing = new layout.SpacedArrangement(flowSpacing);

                // FlowRowContent receives the current level and the change callback; it is wrapped
                // by rememberComposableLambda under a fixed key before it goes to flowRow.
                FlowRowContent content = new FlowRowContent(logLevel, onLogLevelChanged, 2);
                layout.FlowRowKt.flowRow(null, horizontalSpacing, verticalSpacing, 0, 0, null, lambda.ComposableLambdaKt.rememberComposableLambda(701187045, content, composer), composer, 1573296);
                TextStyle logLevelHintStyle = MaterialComponents.typography(composer).bodySmall;
                TextKt.text("Applies on next connect. Set Debug for more detail. Use View logs to copy or share diagnostics.", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, logLevelHintStyle, composer, 6, 0, 65530);
                // The button label is a static lambda shared from SettingsScreenLambdas, not a new
                // one per pass.
                lambda.ComposableLambdaImpl viewLogsLabel = SettingsScreenLambdas.viewLogsLabel;
                material.MaterialComponents.outlinedButton(onViewLogs, fillWidth, false, null, null, null, null, null, null, viewLogsLabel, composer, 805306416, 508);
                // The crash row uses the header row's arrangement and centering but only fillWidth
                // as its modifier, so it is not clickable.
                layout.RowMeasurePolicy crashRowMeasurePolicy = layout.RowKt.rowMeasurePolicy(rowArrangement, ui.Alignment.CenterVertically, composer, 54);
                int crashRowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap crashRowLocals = composer.getCurrentCompositionLocalMap();
                ui.Modifier crashRowModifier = ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnSet);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, crashRowMeasurePolicy);
                runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, crashRowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), crashRowKeyHash)) {
                    util.SharedHelpers.updateCompositeKeyHash(crashRowKeyHash, composer, crashRowKeyHash, node.ComposeUiNodeCompanion.SetCompositeKeyHash);
                }
                runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, crashRowModifier);
                // The text column's modifier comes from RowWeights.filling(), and the column sits
                // before the switch inside the crash row.
                ui.Modifier textColumnLayout = layout.RowWeights.filling();
                // A plain top-arranged column, unlike the spaced text columns in the security
                // section.
                layout.ColumnMeasurePolicy textColumnMeasurePolicy = layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.Top, composer, 0);
                int textColumnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
                ui.Modifier textColumnModifier = ui.ComposedModifierKt.materializeModifier(composer, textColumnLayout);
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
                TextStyle crashTitleStyle = MaterialComponents.typography(composer).bodyLarge;
                TextKt.text("Send crash reports", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, crashTitleStyle, composer, 6, 0, 65530);
                // Depends on availability alone; crashReportsEnabled never changes the text.
                String crashReportDescription = this.crashReportsAvailable ? "Optional. Sends anonymous crash info and recent app logs to help fix bugs. Off by default." : "Not configured in this build.";
                TextStyle crashDescriptionStyle = MaterialComponents.typography(composer).bodySmall;
                TextKt.text(crashReportDescription, null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, crashDescriptionStyle, composer, 0, 0, 65530);
                // Closes the text column, so the switch that follows becomes the crash row's
                // second child.
                composer.endNode();
                boolean crashAvailable = this.crashReportsAvailable;
                // True only when both flags are true; each other combination shows the switch off.
                boolean crashChecked = this.crashReportsEnabled && crashAvailable;
                androidx.compose.material3.SwitchKt.Switch(crashChecked, this.onCrashReportsChanged, null, null, crashAvailable, null, null, composer, 0, 108);
                // Closes the crash row; only the outer column is still open.
                composer.endNode();
            }

            composer.endReplaceGroup();
            // Pairs with the first startReusableNode. On the collapsed path it is the second close
            // in the body, after the header row's.
            composer.endNode();
        } else {
            // Nothing changed and skipping is allowed
            composer.skipToGroupEnd();
        }
        // No result is carried; the section exists only as what was emitted into the composer.
        return Unit.INSTANCE;
    }
}
