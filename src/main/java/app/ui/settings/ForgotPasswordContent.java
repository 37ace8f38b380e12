/*
 * Draws the body of the forgot-password screen: a scrollable column with a header row holding a
 * back icon button and a title, above a rounded, tinted surface. The surface content is an
 * AuthFormContent in its reset-email form. ForgotPasswordScreen creates this class with the inner
 * padding and the form state. invoke emits the column and row nodes through the Composer and
 * passes the form state into the card. The one isLoading flag disables the back icon here and,
 * passed on as isDisabled, the field and send button inside the card.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;
import material.MaterialComponents;
import material.SurfaceKt;
import material.TextKt;

public final class ForgotPasswordContent implements Function2 {
    public final layout.PaddingValues padding;
    public final Function0 onBack;
    public final boolean isLoading;
    /**
     * When true, the card shows the sent notice instead of the field and send button.
     */
    public final boolean emailSent;
    public final String email;
    public final Function1 onEmailChange;
    /**
     * This is an optional error line, and AuthFormContent draws nothing for it when it is null.
     */
    public final String message;
    public final Function0 onSendClick;

    public ForgotPasswordContent(layout.PaddingValues padding, Function0 onBack, boolean isLoading, boolean emailSent, String email, Function1 onEmailChange, String message, Function0 onSendClick) {
        this.padding = padding;
        this.onBack = onBack;
        this.isLoading = isLoading;
        this.emailSent = emailSent;
        this.email = email;
        this.onEmailChange = onEmailChange;
        this.message = message;
        this.onSendClick = onSendClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skip when the composer reports nothing changed
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // fillMaxSize and the inner padding come before verticalScroll, so they bound the
            // scrolling area. The padding of 24 and 32 comes after it, so it moves with the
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
            // The setters and factory are held in locals because the header row reuses each of
            // them.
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
            // This nested row node has spacing 8 and vertically centered children, and the endNode
            // after the title closes it.
            layout.RowMeasurePolicy rowMeasurePolicy = layout.RowKt.rowMeasurePolicy(new layout.SpacedArrangement(8), rowAlignment, composer, 54);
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
            // While loading, the back icon cannot be pressed.
            material.MaterialComponents.iconButton(this.onBack, null, !loading, null, null, ForgotPasswordScreenLambdas.backIcon, composer, 196608, 26);
            TextStyle headerStyle = MaterialComponents.typography(composer).headlineMedium;
            TextKt.text("Forgot password", null, MaterialComponents.colorScheme(composer).onBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 6, 0, 65530);
            // This closes the row. The final endNode closes the column, so their order must be
            // kept.
            composer.endNode();
            ui.RoundedCornerShape cardShape = ui.RoundedCornerShapeKt.roundedCornerShape(16);
            long cardColor = ui.Colors.copy(0.92f, MaterialComponents.colorScheme(composer).surface);
            String emailValue = this.email;
            Function1 emailChangeHandler = this.onEmailChange;
            // sent and loading become the card's emailSent and isDisabled, so this single loading
            // flag governs the back icon, the field and the send button together.
            boolean sent = this.emailSent;
            String messageText = this.message;
            Function0 sendHandler = this.onSendClick;
            // The arguments follow AuthFormContent's kind 0 constructor order: emailSent,
            // isDisabled, email, edit callback, message, send handler. That constructor needs a
            // Function0 last, and this is what selects the reset form.
            SurfaceKt.surface(fillWidth, cardShape, cardColor, 0L, 2, 0.0f, null, lambda.ComposableLambdaKt.rememberComposableLambda(-1617306674, new AuthFormContent(sent, loading, emailValue, emailChangeHandler, messageText, sendHandler), composer), composer, 12607494, 104);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
