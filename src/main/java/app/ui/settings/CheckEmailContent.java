/*
 * Draws the body of the check-email screen as a scrollable column. At the top is a header row with
 * a back icon button and a title. Below it is a rounded, tinted surface whose content is a
 * SignUpConfirmContent. CheckEmailScreen creates this class with the scaffold's inner padding and
 * the screen state. invoke emits the column and row nodes directly through the Composer and passes
 * the rest of the state on to the card. The one isLoading flag disables the back icon here and,
 * inside the card, both buttons.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;
import material.MaterialComponents;
import material.SurfaceKt;
import material.TextKt;

public final class CheckEmailContent implements Function2 {
    /**
     * This is the scaffold's inner padding, applied to the outer column before scrolling.
     */
    public final layout.PaddingValues padding;
    public final Function0 onBackClick;
    public final boolean isLoading;
    public final String email;
    public final String supportingText;
    public final String errorText;
    public final Function0 onResendClick;

    public CheckEmailContent(layout.PaddingValues padding, Function0 onBackClick, boolean isLoading, String email, String supportingText, String errorText, Function0 onResendClick) {
        this.padding = padding;
        this.onBackClick = onBackClick;
        this.isLoading = isLoading;
        this.email = email;
        this.supportingText = supportingText;
        this.errorText = errorText;
        this.onResendClick = onResendClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skip when the composer reports nothing changed
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The chain runs fillMaxSize, then the inner padding, then verticalScroll with a
            // remembered scroll state, then padding of 24 and 32. The inner padding therefore
            // stays outside the scrolling area, while the 24 and 32 padding scrolls with the
            // content.
            ui.Modifier modifier = androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.Scrolling.verticalScroll(androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.layout.Sizes.fillMaxSize, this.padding), androidx.compose.foundation.Scrolling.rememberScrollState(composer)), 24, 32);
            Arrangement.Vertical arrangement = layout.Arrangement.Top;
            layout.ColumnMeasurePolicy measurePolicy = util.SharedHelpers.spacedColumnPolicy(20, composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ui.Modifier materializedModifier = ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            node.NodeConstructor nodeFactory = node.ComposeUiNodeCompanion.Constructor;
            // Emit the column node and set its measure policy, locals and modifier
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four setters and the node factory are kept in locals because the header row
            // below reuses each of them.
            node.NodeSetter setMeasurePolicy = node.ComposeUiNodeCompanion.SetMeasurePolicy;
            runtime.Updater.set(composer, setMeasurePolicy, measurePolicy);
            node.NodeSetter setLocalMap = node.ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            runtime.Updater.set(composer, setLocalMap, localMap);
            node.NodeSetter setCompositeKeyHash = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                util.SharedHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            node.NodeSetter setModifier = node.ComposeUiNodeCompanion.SetModifier;
            runtime.Updater.set(composer, setModifier, materializedModifier);
            FillElement fillWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
            Alignment.Vertical rowAlignment = ui.Alignment.CenterVertically;
            // The header row is a second node nested inside the column, with spacing 8 and
            // children centered vertically. It is opened by its own startReusableNode and closed
            // by the endNode after the title.
            layout.RowMeasurePolicy rowMeasurePolicy = layout.RowKt.rowMeasurePolicy(new layout.SpacedArrangement(8), rowAlignment, composer, 54);
            // The row reads its own key hash and locals at its nested position instead of reusing
            // the column's values.
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            ui.Modifier rowModifier = ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
            // Emit the header row node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, setMeasurePolicy, rowMeasurePolicy);
            runtime.Updater.set(composer, setLocalMap, rowLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                util.SharedHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            runtime.Updater.set(composer, setModifier, rowModifier);
            boolean loading = this.isLoading;
            Function0 backHandler = this.onBackClick;
            // The back icon button is enabled only while not loading. Its icon is the shared
            // backIcon lambda.
            material.MaterialComponents.iconButton(backHandler, null, !loading, null, null, CheckEmailScreenLambdas.backIcon, composer, 196608, 26);
            TextStyle headerStyle = MaterialComponents.typography(composer).headlineMedium;
            TextKt.text("Check your email", null, MaterialComponents.colorScheme(composer).onBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 6, 0, 65530);
            // This closes the header row. The endNode further down closes the outer column, so the
            // two calls must stay in this order.
            composer.endNode();
            ui.RoundedCornerShape cardShape = ui.RoundedCornerShapeKt.roundedCornerShape(16);
            // The card color is derived from the theme's surface color through ui.Colors.copy with
            // 0.92f.
            long cardColor = ui.Colors.copy(0.92f, MaterialComponents.colorScheme(composer).surface);
            String emailValue = this.email;
            String supporting = this.supportingText;
            String error = this.errorText;
            Function0 resendHandler = this.onResendClick;
            // The card content is rebuilt on each run with the current values and wrapped by
            // rememberComposableLambda under a fixed key. backHandler is the same callback the
            // header icon uses, so both back controls lead to one handler.
            SurfaceKt.surface(fillWidth, cardShape, cardColor, 0L, 2, 0.0f, null, lambda.ComposableLambdaKt.rememberComposableLambda(-2062583960, new SignUpConfirmContent(resendHandler, backHandler, emailValue, supporting, error, loading), composer), composer, 12607494, 104);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
