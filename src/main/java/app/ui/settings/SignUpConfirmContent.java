/*
 * Draws the content of the check-email card as a padded column. It shows a confirmation sentence
 * that names the email, an optional supporting line, an optional error line, a resend button and
 * an outlined button that goes back. CheckEmailContent creates it inside its surface and passes
 * both handlers, the texts and the loading flag. isLoading disables both buttons and is also given
 * to the resend button's label.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.FillElement;
import material.MaterialComponents;
import material.TextKt;

public final class SignUpConfirmContent implements Function2 {
    public final String email;
    public final String supportingText;
    public final String errorText;
    public final boolean isLoading;
    public final Function0 onResend;
    public final Function0 onBack;

    /**
     * The argument order differs from the field order: both callbacks come first and isLoading
     * comes last, as in CheckEmailScreen.
     */
    public SignUpConfirmContent(Function0 onResend, Function0 onBack, String email, String supportingText, String errorText, boolean isLoading) {
        this.email = email;
        this.supportingText = supportingText;
        this.errorText = errorText;
        this.isLoading = isLoading;
        this.onResend = onResend;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skip when the composer reports nothing changed
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            ui.Modifier modifier = androidx.compose.foundation.layout.Paddings.padding(16);
            Arrangement.Vertical arrangement = layout.Arrangement.Top;
            layout.ColumnMeasurePolicy measurePolicy = util.SharedHelpers.spacedColumnPolicy(16, composer, 6);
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
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            node.NodeSetter setCompositeKeyHash = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                util.SharedHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, materializedModifier);
            // The email is placed between the two fixed phrases through util.SharedHelpers.concat,
            // starting from a StringBuilder that already holds the first phrase.
            String confirmationText = util.SharedHelpers.concat(new StringBuilder("We sent a confirmation link to "), this.email, ". Open it on this device to finish signing up.");
            TextStyle bodyStyle = MaterialComponents.typography(composer).bodyMedium;
            TextKt.text(confirmationText, null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            // Supporting text is drawn only when it is non-null and StringsKt.isBlank returns false for it.
            // Otherwise this group stays empty.
            composer.startReplaceGroup(1633407029);
            String supporting = this.supportingText;
            if (supporting != null && !StringsKt.isBlank(supporting)) {
                TextStyle supportingStyle = MaterialComponents.typography(composer).bodySmall;
                // The supporting line uses the primary color, which sets it apart from the error
                // line below, drawn in the error color.
                TextKt.text(supporting, null, MaterialComponents.colorScheme(composer).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, supportingStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            // The error line follows the same non-null, non-blank rule. Its group has a different
            // key, so the two optional lines keep separate slots, and text made only of whitespace
            // draws nothing.
            composer.startReplaceGroup(1633418077);
            String error = this.errorText;
            if (error != null && !StringsKt.isBlank(error)) {
                TextStyle errorStyle = MaterialComponents.typography(composer).bodySmall;
                TextKt.text(error, null, MaterialComponents.colorScheme(composer).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            boolean loading = this.isLoading;
            // Both buttons share enabled, so neither can be pressed while loading.
            boolean enabled = !loading;
            FillElement fillWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
            // The resend label is a ProgressButtonLabel given 4 and loading, and it is the only
            // child wrapped by rememberComposableLambda here.
            material.MaterialComponents.button(this.onResend, fillWidth, enabled, null, null, null, null, null, null, lambda.ComposableLambdaKt.rememberComposableLambda(-1449363902, new ProgressButtonLabel(4, loading), composer), composer, 805306416, 504);
            // The back button's label is the shared backToSignInLabel lambda, and it calls the
            // same onBack that the header icon in CheckEmailContent uses.
            material.MaterialComponents.outlinedButton(this.onBack, fillWidth, enabled, null, null, null, null, null, null, CheckEmailScreenLambdas.backToSignInLabel, composer, 805306416, 504);
            // This closes the column opened at the start of the body, after both buttons.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
