/*
 * Builds the account form as a single padded column. It shows a title, the sign-in/sign-up chips,
 * a Google button, an "or continue with email" divider row, and the email and password fields,
 * then adds mode-specific extras and finally the OptionSelector. Every value comes from the
 * eighteen fields set once in the constructor, and each invoke reads them again and hands the
 * callbacks unchanged to the widgets. Each layout node follows the same order: key hash, locals
 * and modifier, then startReusableNode, then create or reuse, then the property writes, the
 * children and endNode. Every startReusableNode must be matched by an endNode.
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

import components.AuthComponents;

import java.util.List;
import material.MaterialComponents;
import material.OutlinedTextFieldKt;
import material.TextKt;

/**
 * A Function2 of a Composer and the boxed change flags. One invoke emits the whole form, and the
 * callbacks stored here decide what input does.
 */
public final class AuthScreenContent implements Function2 {
    /**
     * When true, this disables the chips (through the flag of AuthScaffoldLambda), the Google
     * button, all three text fields and the forgot-password button.
     */
    public final boolean busy;
    public final Function0 onGoogleSignIn;
    public final String email;
    public final Function1 onEmailChange;
    public final boolean passwordVisible;
    public final String password;
    public final Function1 onPasswordChange;
    /**
     * Decides which chip is selected and which extra group is emitted: SignIn adds the
     * forgot-password row and SignUp adds the invite code field and hint. When mode is neither
     * value, both groups stay empty.
     */
    public final AuthMode mode;
    public final String inviteCode;
    public final Function1 onInviteCodeChange;
    public final String selectedRegion;
    public final Function1 onRegionSelected;
    public final List regions;
    /**
     * Reaches only OptionSelector, so the selector can stay enabled while busy disables the rest
     * of the form.
     */
    public final boolean selectorEnabled;
    public final boolean selectorBusy;
    public final Function1 onModeChange;
    public final Function0 onTogglePasswordVisibility;
    public final Function0 onForgotPassword;

    public AuthScreenContent(boolean busy, Function0 onGoogleSignIn, String email, Function1 onEmailChange, boolean passwordVisible, String password, Function1 onPasswordChange, AuthMode mode, String inviteCode, Function1 onInviteCodeChange, String selectedRegion, Function1 onRegionSelected, List regions, boolean selectorEnabled, boolean selectorBusy, Function1 onModeChange, Function0 onTogglePasswordVisibility, Function0 onForgotPassword) {
        this.busy = busy;
        this.onGoogleSignIn = onGoogleSignIn;
        this.email = email;
        this.onEmailChange = onEmailChange;
        this.passwordVisible = passwordVisible;
        this.password = password;
        this.onPasswordChange = onPasswordChange;
        this.mode = mode;
        this.inviteCode = inviteCode;
        this.onInviteCodeChange = onInviteCodeChange;
        this.selectedRegion = selectedRegion;
        this.onRegionSelected = onRegionSelected;
        this.regions = regions;
        this.selectorEnabled = selectorEnabled;
        this.selectorBusy = selectorBusy;
        this.onModeChange = onModeChange;
        this.onTogglePasswordVisibility = onTogglePasswordVisibility;
        this.onForgotPassword = onForgotPassword;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // When the low two bits equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and
        // nothing below is emitted.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The column modifier is a padding of 20, materialized below before the node is
            // started.
            ui.Modifier columnModifier = androidx.compose.foundation.layout.Paddings.padding(20);
            Arrangement.Vertical verticalArrangement = layout.Arrangement.Top;
            // The measure policy puts 16 between consecutive children of the column.
            layout.ColumnMeasurePolicy columnPolicy = util.SharedHelpers.spacedColumnPolicy(16, composer, 6);
            // Key hash, locals and materialized modifier are read before composer.startReusableNode(). Every node
            // in this body repeats that order.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ui.Modifier columnMaterialized = ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // The constructor and the four setters fetched here are reused by the divider row and
            // the forgot-password row further down.
            node.NodeConstructor nodeConstructor = node.ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            // composer.getInserting() chooses between composer.createNode(nodeConstructor) and composer.useNode(). The same
            // branch is repeated for each row below.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.ComposeUiNodeCompanion.SetMeasurePolicy;
            // For every node, the measure policy, locals, key hash and modifier are written in
            // this order after create or reuse.
            runtime.Updater.set(composer, setMeasurePolicy, columnPolicy);
            node.NodeSetter setLocals = node.ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            runtime.Updater.set(composer, setLocals, columnLocals);
            node.NodeSetter setKeyHash = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written when composer.getInserting() is true or when Intrinsics.areEqual(composer.rememberedValue(), hash)
            // is false.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                util.SharedHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.ComposeUiNodeCompanion.SetModifier;
            runtime.Updater.set(composer, setModifier, columnMaterialized);
            // The title uses titleMedium and the onSurface color, both read from the current
            // Material theme through the composer.
            TextStyle titleStyle = MaterialComponents.typography(composer).titleMedium;
            TextKt.text("Account", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 6, 0, 65530);
            // The same 8 is used for horizontal and vertical chip spacing, so chips that wrap onto
            // a new line keep the same gap as chips side by side.
            float chipSpacing = 8;
            layout.SpacedArrangement horizontalSpacing = new layout.SpacedArrangement(chipSpacing);
            layout.SpacedArrangement verticalSpacing = new layout.SpacedArrangement(chipSpacing);
            AuthMode mode = this.mode;
            boolean busy = this.busy;
            Function1 onModeChange = this.onModeChange;
            // The chips read mode, onModeChange and busy through AuthScaffoldLambda kind 0. Its
            // constructor order is (kind, first, second, flag).
            layout.FlowRowKt.flowRow(null, horizontalSpacing, verticalSpacing, 0, 0, null, lambda.ComposableLambdaKt.rememberComposableLambda(-1071290214, new AuthScaffoldLambda(0, mode, onModeChange, busy), composer), composer, 1573296);
            // enabled gates the provider button, the email, password and invite code fields and the
            // forgot-password button. The option selector uses selectorEnabled instead.
            boolean enabled = !busy;
            // fillMaxWidth is shared by the Google button (together with a height of 48), the
            // divider row, all three text fields and the forgot-password row.
            FillElement fillMaxWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
            ui.Modifier buttonModifier = androidx.compose.foundation.layout.Sizes.height(fillMaxWidth, 48);
            // The value 12 is used as the corner radius of the button and of each field, and again
            // as the spacing of the divider row.
            float cornerRadius = 12;
            ui.RoundedCornerShape buttonShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            lambda.ComposableLambdaImpl googleLabel = HomeScreenLambdas.continueWithGoogleLabel;
            // onGoogleSignIn runs on click, and the label content is the shared
            // continueWithGoogleLabel lambda. The button is disabled while busy.
            material.MaterialComponents.outlinedButton(onGoogleSignIn, buttonModifier, enabled, buttonShape, null, null, null, null, null, googleLabel, composer, 805306416, 496);
            Alignment.Vertical centerVertically = ui.Alignment.CenterVertically;
            // The divider row centers its three children vertically and puts 12 between them.
            layout.RowMeasurePolicy dividerRowPolicy = layout.RowKt.rowMeasurePolicy(new layout.SpacedArrangement(cornerRadius), centerVertically, composer, 54);
            int dividerRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap dividerRowLocals = composer.getCurrentCompositionLocalMap();
            ui.Modifier dividerRowMaterialized = ui.ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, setMeasurePolicy, dividerRowPolicy);
            runtime.Updater.set(composer, setLocals, dividerRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), dividerRowKeyHash)) {
                util.SharedHelpers.updateCompositeKeyHash(dividerRowKeyHash, composer, dividerRowKeyHash, setKeyHash);
            }
            runtime.Updater.set(composer, setModifier, dividerRowMaterialized);
            // Each divider takes RowWeights.filling(), and the two dividers sit on either side of
            // the text.
            material.MaterialComponents.horizontalDivider(layout.RowWeights.filling(), 0.0F, 0L, composer, 0);
            TextStyle dividerTextStyle = MaterialComponents.typography(composer).bodySmall;
            TextKt.text("or continue with email", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, dividerTextStyle, composer, 6, 0, 65530);
            material.MaterialComponents.horizontalDivider(layout.RowWeights.filling(), 0.0F, 0L, composer, 0);
            // Closes only the divider row. The column opened first stays open until the final
            // endNode.
            composer.endNode();
            text.KeyboardOptions emailKeyboard = new text.KeyboardOptions(6, 123);
            ui.RoundedCornerShape emailShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            lambda.ComposableLambdaImpl emailLabel = HomeScreenLambdas.emailLabel;
            // The email field holds no text state of its own. It shows email, and each edit goes
            // to onEmailChange, which must supply the new value on the next pass.
            OutlinedTextFieldKt.outlinedTextField(email, onEmailChange, fillMaxWidth, enabled, false, null, emailLabel, null, null, null, null, null, null, false, null, emailKeyboard, null, true, 0, 0,
                    null, emailShape, null, composer, 1573248, 12779520, 0, 6127536);
            boolean passwordVisible = this.passwordVisible;
            // Text is left as typed only when passwordVisible is true. Otherwise a new text.PasswordVisualTransformation is
            // built on every pass.
            text.VisualTransformation visualTransformation = passwordVisible ? text.VisualTransformations.None : new text.PasswordVisualTransformation();
            text.KeyboardOptions passwordKeyboard = new text.KeyboardOptions(7, 123);
            ui.RoundedCornerShape passwordShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            lambda.ComposableLambdaImpl passwordLabel = HomeScreenLambdas.passwordLabel;
            Function0 onTogglePasswordVisibility = this.onTogglePasswordVisibility;
            // The trailing toggle is rebuilt from onTogglePasswordVisibility and passwordVisible
            // on every pass, and rememberComposableLambda wraps it under key 12159793.
            lambda.ComposableLambdaImpl visibilityToggle = lambda.ComposableLambdaKt.rememberComposableLambda(12159793, new PasswordVisibilityToggle(onTogglePasswordVisibility, passwordVisible), composer);
            // The password field takes the toggle as its trailing content and the transformation
            // chosen above, and it sends edits to onPasswordChange.
            OutlinedTextFieldKt.outlinedTextField(password, this.onPasswordChange, fillMaxWidth, enabled, false, null, passwordLabel, null, null, visibilityToggle, null, null, null, false, visualTransformation, passwordKeyboard, null, true, 0, 0,
                    null, passwordShape, null, composer, 806879616, 12779520, 0, 6110640);
            // composer.startReplaceGroup and composer.endReplaceGroup() enclose the if, and both run whether or not mode
            // matches.
            composer.startReplaceGroup(1502422946);
            // The forgot-password button appears only in SignIn mode, in its own full-width row
            // ended by composer.endNode().
            if (mode == AuthMode.SignIn) {
                // The row is arranged with Arrangement.End, so the forgot-password button sits at
                // the end of the full-width row rather than at its start.
                layout.RowMeasurePolicy endRowPolicy = layout.RowKt.rowMeasurePolicy(layout.Arrangement.End, ui.Alignment.Top, composer, 6);
                int endRowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap endRowLocals = composer.getCurrentCompositionLocalMap();
                ui.Modifier endRowMaterialized = ui.ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(composer, setMeasurePolicy, endRowPolicy);
                runtime.Updater.set(composer, setLocals, endRowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), endRowKeyHash)) {
                    util.SharedHelpers.updateCompositeKeyHash(endRowKeyHash, composer, endRowKeyHash, setKeyHash);
                }
                runtime.Updater.set(composer, setModifier, endRowMaterialized);
                lambda.ComposableLambdaImpl textButtonContent = HomeScreenLambdas.forgotPasswordLabel;
                // onForgotPassword runs on click, and the button is disabled while busy.
                material.MaterialComponents.textButton(onForgotPassword, null, enabled, null, null, null, null, null, null, textButtonContent, composer, 805306368, 506);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The SignUp block gets its own group key, distinct from the SignIn group's
            // 1502422946.
            composer.startReplaceGroup(1502438015);
            // SignUp mode only: the invite code field followed by a fixed hint line.
            if (mode == AuthMode.SignUp) {
                lambda.ComposableLambdaImpl inviteCodeLabel = HomeScreenLambdas.inviteCodeLabel;
                ui.RoundedCornerShape inviteCodeShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
                // The invite code field passes null where the password field passes its transformation
                // and keyboard options.
                OutlinedTextFieldKt.outlinedTextField(inviteCode, onInviteCodeChange, fillMaxWidth, enabled, false, null, inviteCodeLabel, null, null, null, null, null, null, false, null, null, null, true, 0,
                        0, null, inviteCodeShape, null, composer, 1573248, 12582912, 0, 6160304);
                TextStyle hintStyle = MaterialComponents.typography(composer).bodySmall;
                // The length rule appears only as fixed hint text. Nothing here checks the length
                // of password.
                TextKt.text("Password must be at least 8 characters.", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
            }
            composer.endReplaceGroup();
            List regions = this.regions;
            boolean selectorEnabled = this.selectorEnabled;
            // OptionSelector receives selectedRegion, onRegionSelected, regions, selectorEnabled
            // and selectorBusy, and it is the last child of the column.
            AuthComponents.OptionSelector(this.selectedRegion, onRegionSelected, regions, selectorEnabled, selectorBusy, composer, 0);
            // Closes the column opened by the first startReusableNode. Every path through the else
            // branch reaches this call.
            composer.endNode();
        }
        // Unit.INSTANCE is returned on both the skip path and the emit path.
        return Unit.INSTANCE;
    }
}
