/*
 * Draws one of two card bodies as a composable Function2 that takes a Composer and a change mask.
 * The constructor used fixes kind: the form whose last argument is a Function0 sets kind 0, the
 * reset-email form, and the form whose fourth argument is a List sets kind 1, the account view.
 * invoke switches on kind. Both branches emit a column with padding 20 and spacing 16 through the
 * Composer and then fill it, kind 0 with either a sent notice or an email field, optional error
 * line and send button, kind 1 with a title, the signed-in line and AuthComponents.OptionSelector.
 * ForgotPasswordContent builds the kind 0 form inside its surface.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import components.AuthComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;

import java.util.List;
import material.MaterialComponents;
import material.OutlinedTextFieldKt;
import material.TextKt;

public final class AuthFormContent implements Function2 {
    /**
     * Only the two constructors set this, to 0 or 1. invoke treats 0 as the reset form and sends
     * any other value to the default branch.
     */
    public final int kind;
    public final String email;
    /**
     * In kind 0 this is an optional error line under the field. In kind 1 it holds the selected
     * region that goes to OptionSelector.
     */
    public final String message;
    /**
     * Kind 0 gives this to the text field as its edit callback. Kind 1 gives it to OptionSelector
     * as its selection callback.
     */
    public final Function1 onEmailChange;
    /**
     * Held as Object because its type depends on kind. invoke reads it once into payloadValue
     * before the switch.
     */
    public final Object payload;
    /**
     * In kind 0, true replaces the form with the sent notice. In kind 1 it is the enabled flag
     * passed to OptionSelector.
     */
    public final boolean emailSent;
    /**
     * In kind 0 this disables the field and the button and is handed to the button label. In kind
     * 1 it is the busy flag passed to OptionSelector.
     */
    public final boolean isDisabled;

    /**
     * Builds the kind 1 body, which shows the signed-in account. payload must be the List that is
     * handed to AuthComponents.OptionSelector.
     */
    public AuthFormContent(String email, String selectedRegion, Function1 onRegionSelected, List regions, boolean enabled, boolean busy) {
        this.kind = 1;
        this.email = email;
        this.message = selectedRegion;
        this.onEmailChange = onRegionSelected;
        this.payload = regions;
        this.emailSent = enabled;
        this.isDisabled = busy;
    }

    /**
     * Builds the kind 0 body, the reset-email form. payload is the send handler and is cast to
     * Function0 for the button.
     */
    public AuthFormContent(boolean emailSent, boolean isDisabled, String email, Function1 onEmailChange, String message, Function0 payload) {
        this.kind = 0;
        this.emailSent = emailSent;
        this.isDisabled = isDisabled;
        this.email = email;
        this.onEmailChange = onEmailChange;
        this.message = message;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Unit unit = Unit.INSTANCE;
        Object payloadValue = this.payload;
        switch (this.kind) {
            case 0: {
                // changed & 3 yields 0, 1 or 3 for those inputs, so the body always runs. Only
                // changed & 3 == 2 lets composer.getSkipping() decide.
                Composer composer = (Composer) composerObject;
                // Skip when the composer reports nothing changed
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The modifier, measure policy, key hash and locals are all gathered before
                    // startReusableNode, so they are read at the position where the column node is
                    // placed.
                    ui.Modifier modifier = androidx.compose.foundation.layout.Paddings.padding(20);
                    Arrangement.Vertical arrangement = layout.Arrangement.Top;
                    layout.ColumnMeasurePolicy measurePolicy = util.SharedHelpers.spacedColumnPolicy(16, composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ui.Modifier materializedModifier = ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    node.NodeConstructor nodeFactory = node.ComposeUiNodeCompanion.Constructor;
                    // Emit the column node and set its measure policy, locals and modifier
                    composer.startReusableNode();
                    // On first composition getInserting is true and a new node is built from the
                    // factory. On recomposition the node already in that slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
                    runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
                    node.NodeSetter setCompositeKeyHash = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
                    // The key-hash setter is applied only when the node is new or when the
                    // remembered value differs from the current compound key hash, so an unchanged
                    // hash causes no extra node write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        util.SharedHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, materializedModifier);
                    // Each branch sits in its own replace group with a distinct key. Flipping
                    // emailSent therefore replaces the group's content instead of matching the
                    // notice's slots against the form's.
                    if (this.emailSent) {
                        composer.startReplaceGroup(2028944091);
                        TextStyle titleStyle = MaterialComponents.typography(composer).titleMedium;
                        TextKt.text("Check your email", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                        TextStyle bodyStyle = MaterialComponents.typography(composer).bodyMedium;
                        TextKt.text("If an account exists for that email, we sent a reset link. Open it on this device to choose a new password.", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2029667848);
                        TextStyle bodyStyle = MaterialComponents.typography(composer).bodyMedium;
                        TextKt.text("Enter the email for your account and we will send a reset link.", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                        FillElement fillWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
                        boolean disabled = this.isDisabled;
                        // enabled is disabled inverted. The field and the button take enabled, and
                        // the button label takes disabled.
                        boolean enabled = !disabled;
                        text.KeyboardOptions keyboardOptions = new text.KeyboardOptions(6, 123);
                        ui.RoundedCornerShape fieldShape = ui.RoundedCornerShapeKt.roundedCornerShape(12);
                        // The field shows this.email and reports edits through onEmailChange. This
                        // instance never changes email itself, so the shown text changes only when
                        // a new instance is composed with the new value.
                        OutlinedTextFieldKt.outlinedTextField(this.email, this.onEmailChange, fillWidth, enabled, false, null, ForgotPasswordScreenLambdas.emailLabel, null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, fieldShape, null, composer, 1573248, 12779520, 0, 6127536);
                        composer.startReplaceGroup(1866617542);
                        String messageText = this.message;
                        // A null message leaves this replace group empty. A non-null message, even
                        // an empty one, still emits a text in the error color.
                        if (messageText != null) {
                            TextStyle messageStyle = MaterialComponents.typography(composer).bodySmall;
                            TextKt.text(messageText, null, MaterialComponents.colorScheme(composer).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65530);
                        }
                        composer.endReplaceGroup();
                        ui.RoundedCornerShape buttonShape = ui.RoundedCornerShapeKt.roundedCornerShape(12);
                        // payload is cast here. A kind 0 instance holding anything but a Function0
                        // would throw ClassCastException.
                        material.MaterialComponents.button((Function0) payloadValue, fillWidth, enabled, buttonShape, null, null, null, null, null, lambda.ComposableLambdaKt.rememberComposableLambda(-81074088, new ProgressButtonLabel(0, disabled), composer), composer, 805306416, 496);
                        composer.endReplaceGroup();
                    }
                    // This closes the column opened by startReusableNode. The pairing must hold on
                    // both the notice and the form paths.
                    composer.endNode();
                    break;
                } else {
                    // The composer keeps the content composed earlier and does not run the body.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Any kind other than 0 lands here. It repeats the column setup of case 0 and differs
            // only in the children placed inside.
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ui.Modifier modifier = androidx.compose.foundation.layout.Paddings.padding(20);
                    Arrangement.Vertical arrangement = layout.Arrangement.Top;
                    layout.ColumnMeasurePolicy measurePolicy = util.SharedHelpers.spacedColumnPolicy(16, composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ui.Modifier materializedModifier = ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    node.NodeConstructor nodeFactory = node.ComposeUiNodeCompanion.Constructor;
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
                    TextStyle titleStyle = MaterialComponents.typography(composer).titleMedium;
                    TextKt.text("Account", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                    // String.concat throws NullPointerException on a null argument, so kind 1
                    // needs a non-null email. For example, email "x" gives "Signed in as x".
                    String signedInText = "Signed in as ".concat(this.email);
                    TextStyle signedInStyle = MaterialComponents.typography(composer).bodyLarge;
                    TextKt.text(signedInText, null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, signedInStyle, composer, 0, 0, 65530);
                    // The kind 1 fields go in their reused roles: message as the selected value,
                    // onEmailChange as the callback, payload cast to List, then emailSent and
                    // isDisabled as the two flags. A payload that is not a List throws
                    // ClassCastException here.
                    AuthComponents.OptionSelector(this.message, this.onEmailChange, (List) payloadValue, this.emailSent, this.isDisabled, composer, 0);
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return unit;
    }
}
