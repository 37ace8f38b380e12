/*
 * Builds the log viewer body inside one column: a title row with a back button, a row of three
 * action buttons, an optional status line, and either a hint or the full log text. invoke emits
 * the column node, then each row node, and closes every node it opens in matching order. Because
 * of that, the title and button rows end before the text below them is added. The copy and share
 * actions are remembered per context instance, while the clear action and the line mapper are
 * remembered once for the life of their slots. The log lines each pass through the mapper, are
 * joined, and are drawn in a monospace style inside a scrolling, weighted area.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import app.actions.ScreenToggleAction;

import background.ScreenBackgroundKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import diagnostics.RedactionMapper;

import fonts.FontChoice;
import fonts.FontChoices;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;
import layout.Arrangement;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import material.MaterialComponents;

import node.ComposeUiNodeCompanion;
import node.NodeConstructor;
import node.NodeSetter;

import runtime.Updater;
import scroll.ScrollPosition;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;
import text.TextStyles;
import ui.Alignment;
import util.SharedHelpers;

/** Log viewer body: title row, action buttons, optional message text and the log text. */
public final class LogsContent implements Function2 {

    /**
     * message and logs are read inside invoke, so a change to either re-runs this content.
     * confirmClear is never read here; it is only handed to the clear action.
     */
    public final PaddingValues innerPadding;
    /**
     * Drives the vertical scroll of the log text.
     */
    public final ScrollPosition scrollState;
    /**
     * Given to the second, composed scroll modifier on the log text.
     */
    public final ScrollPosition logScrollState;
    /**
     * Run by the back icon button in the title row.
     */
    public final Function0 onBack;
    public final Context context;
    /**
     * Holds a String or null; it is also handed to the copy button's callback.
     */
    public final MutableState message;
    public final MutableState confirmClear;
    public final MutableState logs;

    /**
     * Stores references only. The states are shared with whoever created them, so writes made
     * elsewhere appear on the next run of invoke.
     */
    public LogsContent(PaddingValues innerPadding, ScrollPosition scrollState, ScrollPosition logScrollState, Function0 onBack, Context context, MutableState message, MutableState confirmClear, MutableState logs) {
        this.innerPadding = innerPadding;
        this.scrollState = scrollState;
        this.logScrollState = logScrollState;
        this.onBack = onBack;
        this.context = context;
        this.message = message;
        this.confirmClear = confirmClear;
        this.logs = logs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the whole body when the two low bits of the mask equal 2 and the composer allows
        // skipping. For instance, a mask of 2 gives 2 & 3 = 2 and skips, while 0 or 3 forces the
        // body to run.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fills the available space, insets it by the scaffold padding, then adds a further
            // padding of 24 and 32 on top.
            Modifier columnModifier = androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.layout.Sizes.fillMaxSize, this.innerPadding), 24, 32);
            VerticalArrangement columnArrangement = Arrangement.Top;
            // The policy comes from a shared helper given a spacing argument of 16, and it lays
            // out the column's children.
            MeasurePolicy columnPolicy = SharedHelpers.spacedColumnPolicy(16, composer, 6);
            // The key hash and local map are read before the node starts, so they describe this
            // position in the composition and not the node's children.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor nodeFactory = ComposeUiNodeCompanion.Constructor;
            // Every startReusableNode must be matched by an endNode. This column closes at the
            // very end, after the log area.
            composer.startReusableNode();
            // On the first pass a node is created; on later passes the existing node is reused and
            // only the setters below can change it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            Updater.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged hash causes no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                SharedHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            Updater.set(composer, setModifier, columnMaterialized);
            Modifier fillWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
            // Children of the title row are spaced 8 apart and centred vertically.
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8), Alignment.CenterVertically, composer, 54);
            int titleRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, titleRowPolicy);
            Updater.set(composer, setLocals, titleRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleRowKeyHash)) {
                SharedHelpers.updateCompositeKeyHash(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, titleRowMaterialized);
            lambda.ComposableLambdaImpl backIcon = LogsScreenLambdas.backIcon;
            // The back icon sits inside an icon button whose click runs onBack directly.
            MaterialComponents.iconButton(this.onBack, null, false, null, null, backIcon, composer, 196608, 30);
            TextStyle titleStyle = MaterialComponents.typography(composer).headlineMedium;
            // The title uses the headline style and onSurface colour from the current theme.
            material.TextKt.text("Logs", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            // Closes the title row so the button row becomes the column's next child instead of
            // being nested in the title row.
            composer.endNode();
            // The button row uses the same spacing of 8 but aligns its children to the top.
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8), Alignment.Top, composer, 6);
            int buttonRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, buttonRowPolicy);
            Updater.set(composer, setLocals, buttonRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                SharedHelpers.updateCompositeKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, buttonRowMaterialized);
            // Each remembered action sits in its own keyed replace group, so its slot stays fixed
            // from pass to pass.
            composer.startReplaceGroup(-938776240);
            Context context = this.context;
            // changedInstance compares the context by identity. A new context, or an empty slot on
            // the first pass, rebuilds the callback; otherwise the stored callback is reused, so
            // the button receives a stable lambda.
            boolean copyContextChanged = composer.changedInstance(context);
            Object copyAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (copyContextChanged || copyAction == empty) {
                // The callback also captures the message state. That state is not a key, so a
                // different state object passed later is not picked up while the context stays the
                // same.
                copyAction = new SettingsCallback(context, 1, this.message);
                composer.updateRememberedValue(copyAction);
            }
            Function0 onCopy = (Function0) copyAction;
            composer.endReplaceGroup();
            MaterialComponents.button(onCopy, null, false, null, null, null, null, null, null, LogsScreenLambdas.copyLabel, composer, 805306368, 510);
            composer.startReplaceGroup(-938759907);
            boolean shareContextChanged = composer.changedInstance(context);
            Object shareAction = composer.rememberedValue();
            if (shareContextChanged || shareAction == empty) {
                // The share action is keyed on the context alone, and the same empty-slot test
                // builds it on the first pass.
                shareAction = new ActionLambda(1, context);
                composer.updateRememberedValue(shareAction);
            }
            Function0 onShare = (Function0) shareAction;
            composer.endReplaceGroup();
            MaterialComponents.button(onShare, null, false, null, null, null, null, null, null, LogsScreenLambdas.shareLabel, composer, 805306368, 510);
            composer.startReplaceGroup(-938740436);
            Object clearAction = composer.rememberedValue();
            // This one has no key, so it is created once and keeps the first confirmClear for
            // as long as this slot lives.
            if (clearAction == empty) {
                clearAction = new ScreenToggleAction((MutableState) this.confirmClear, 9);
                composer.updateRememberedValue(clearAction);
            }
            Function0 onClear = (Function0) clearAction;
            composer.endReplaceGroup();
            MaterialComponents.button(onClear, null, false, null, null, null, null, null, null, LogsScreenLambdas.clearLabel, composer, 805306374, 510);
            // Closes the button row.
            composer.endNode();
            MutableState messageState = this.message;
            String messageText = (String) messageState.getValue();
            // The group is opened whether or not a message exists, so the slots after it keep their
            // positions when the error appears or clears.
            composer.startReplaceGroup(-1032036172);
            // A null message draws nothing here.
            if (messageText != null) {
                // The status line uses the small body style in the muted onSurfaceVariant colour.
                TextStyle messageStyle = MaterialComponents.typography(composer).bodySmall;
                material.TextKt.text(messageText, null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            MutableState logsState = this.logs;
            // An empty list shows a fixed hint, and the weighted scrolling text is left out. A
            // null value here would throw rather than count as empty.
            if (((List) logsState.getValue()).isEmpty()) {
                // The two branches use different group keys, so switching between empty and
                // non-empty replaces the content instead of reusing one branch's slots for the
                // other.
                composer.startReplaceGroup(-1928053836);
                TextStyle hintStyle = MaterialComponents.typography(composer).bodyMedium;
                material.TextKt.text("No logs yet. Connect to VPN or reproduce the issue, then return here.", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1927721826);
                // The list is read from the state a second time, within the same pass as the
                // emptiness check.
                List lines = (List) logsState.getValue();
                composer.startReplaceGroup(-1032013919);
                Object redactor = composer.rememberedValue();
                // The mapper has no key, so one instance is created for this slot and kept. It is
                // the per-line transform handed to the join below.
                if (redactor == empty) {
                    redactor = new RedactionMapper(6);
                    composer.updateRememberedValue(redactor);
                }
                Function1 redactLine = (Function1) redactor;
                composer.endReplaceGroup();
                // Each line passes through the mapper, and the results are joined with newlines
                // and no prefix or suffix. For lines a and b, the text is mapper(a), a newline,
                // then mapper(b).
                String text = collections.CollectionUtils.joinToString(lines, "\n", null, null, redactLine, 30);
                // A weight of 1 passes the greater-than-zero check and is left at 1 by the upper
                // clamp, so the log area takes the height left over after the other children.
                float weight = 1.0f;
                if (!(weight > 0.0d)) {
                    throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
                }
                float weight2 = RangesKt.coerceAtMost(weight, Float.MAX_VALUE);
                LayoutWeightElement weightElement = new LayoutWeightElement(weight2, true);
                Modifier modifier2 = fillWidth.then(weightElement);
                // Vertical scrolling is tied to scrollState, and the composed modifier built from
                // logScrollState is chained after it, so both act on the same text.
                Modifier logTextModifier = ui.ComposedModifierKt.composed(androidx.compose.foundation.Scrolling.verticalScroll(modifier2, this.scrollState), new androidx.compose.foundation.ScrollModifierFactory(this.logScrollState, false, null, true, false));
                TextStyle bodySmallStyle = MaterialComponents.typography(composer).bodySmall;
                FontChoice fontFamily = FontChoices.monospace;
                // Copies the small body style with the monospace family and the 11 sp and 14 sp
                // sizes, so every character of the log takes the same width.
                TextStyle textStyle = TextStyles.copy(bodySmallStyle, 0L, TextUnitKt.getSp(11), null, fontFamily, 0L, TextUnitKt.getSp(14), null, null, 16646109);
                // The only text in this body that receives a modifier; that modifier carries the
                // weight and both scroll modifiers.
                material.TextKt.text(text, logTextModifier, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                composer.endReplaceGroup();
            }
            // Closes the column node. It must stay last so that every child emitted above is
            // placed inside the column.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
