package app.ui.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.actions.ScreenToggleAction;

import components.AuthComponents;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import material.MaterialComponents;
import material.TextKt;

/**
 * Top-level body inside the scaffold padding: header, an optional smart-routing note and status.
 * Unless statusOnly is set, it then shows account options or the credentials form, followed by the
 * actions.
 */
public final class AuthScreenLambda implements Function2 {
    public final layout.PaddingValues innerPadding;
    public final Function0 onHeaderClick;
    public final boolean smartRoutingEnabled;
    public final Function0 onSmartRoutingClick;
    public final AuthUiState status;
    public final TrafficStats statusDetails;
    public final boolean statusOnly;
    public final boolean signedIn;
    public final String accountEmail;
    public final String selectedOption;
    public final Function1 onOptionSelected;
    public final List options;
    public final boolean selectorEnabled;
    public final boolean selectorBusy;
    public final boolean needsRegistration;
    public final boolean deviceRegistered;
    public final boolean registrationDialogVisible;
    public final Function0 onRegistrationConfirm;
    public final Function0 onRegistrationDismiss;
    public final boolean canProceed;
    public final String email;
    public final Function1 onEmailChange;
    public final String password;
    public final Function1 onPasswordChange;
    public final MutableState passwordVisible;
    public final String confirmPassword;
    public final Function1 onConfirmPasswordChange;
    public final AuthMode mode;
    public final Function1 onModeChange;
    public final Function0 onProviderSignIn;
    public final Function0 onForgotPassword;
    public final boolean submitting;
    public final boolean secondaryVisible;
    public final Function0 onSubmit;
    public final Function0 onSignOut;
    public final Function0 onRegisterDevice;
    public final Function0 onRetry;
    public final Function0 onContinue;

    public AuthScreenLambda(layout.PaddingValues innerPadding, Function0 onHeaderClick, boolean smartRoutingEnabled, Function0 onSmartRoutingClick, AuthUiState status, TrafficStats statusDetails, boolean statusOnly, boolean signedIn, String accountEmail, String selectedOption, Function1 onOptionSelected, List options, boolean selectorEnabled, boolean selectorBusy, boolean needsRegistration, boolean deviceRegistered, boolean registrationDialogVisible, Function0 onRegistrationConfirm, Function0 onRegistrationDismiss, boolean canProceed, String email, Function1 onEmailChange, String password, Function1 onPasswordChange, MutableState passwordVisible, String confirmPassword, Function1 onConfirmPasswordChange, AuthMode mode, Function1 onModeChange, Function0 onProviderSignIn, Function0 onForgotPassword, boolean submitting, boolean secondaryVisible, Function0 onSubmit, Function0 onSignOut, Function0 onRegisterDevice, Function0 onRetry, Function0 onContinue) {
        this.innerPadding = innerPadding;
        this.onHeaderClick = onHeaderClick;
        this.smartRoutingEnabled = smartRoutingEnabled;
        this.onSmartRoutingClick = onSmartRoutingClick;
        this.status = status;
        this.statusDetails = statusDetails;
        this.statusOnly = statusOnly;
        this.signedIn = signedIn;
        this.accountEmail = accountEmail;
        this.selectedOption = selectedOption;
        this.onOptionSelected = onOptionSelected;
        this.options = options;
        this.selectorEnabled = selectorEnabled;
        this.selectorBusy = selectorBusy;
        this.needsRegistration = needsRegistration;
        this.deviceRegistered = deviceRegistered;
        this.registrationDialogVisible = registrationDialogVisible;
        this.onRegistrationConfirm = onRegistrationConfirm;
        this.onRegistrationDismiss = onRegistrationDismiss;
        this.canProceed = canProceed;
        this.email = email;
        this.onEmailChange = onEmailChange;
        this.password = password;
        this.onPasswordChange = onPasswordChange;
        this.passwordVisible = passwordVisible;
        this.confirmPassword = confirmPassword;
        this.onConfirmPasswordChange = onConfirmPasswordChange;
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.onProviderSignIn = onProviderSignIn;
        this.onForgotPassword = onForgotPassword;
        this.submitting = submitting;
        this.secondaryVisible = secondaryVisible;
        this.onSubmit = onSubmit;
        this.onSignOut = onSignOut;
        this.onRegisterDevice = onRegisterDevice;
        this.onRetry = onRetry;
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
            // The column modifier wraps fill-size, innerPadding, layout.ImePadding(3, 3), a vertical
            // scroll of a scroll state remembered by the composer, and padding of 24 and 32, in that
            // order.
            ui.Modifier columnModifier = androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.Scrolling.verticalScroll(ui.ComposedModifierKt.composed(androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.layout.Sizes.fillMaxSize,
                    this.innerPadding), new layout.ImePadding(3, 3)), androidx.compose.foundation.Scrolling.rememberScrollState(composer)), 24, 32);
            Arrangement.Vertical verticalArrangement = layout.Arrangement.Top;
            layout.ColumnMeasurePolicy columnPolicy = util.SharedHelpers.spacedColumnPolicy(20, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ui.Modifier columnMaterialized = ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            node.NodeConstructor nodeConstructor = node.ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, columnPolicy);
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, columnLocals);
            node.NodeSetter setKeyHash = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                util.SharedHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, columnMaterialized);
            AuthComponents.Header(this.onHeaderClick, composer, 0);
            // This group and the later one opened by composer.startReplaceGroup end with composer.endReplaceGroup() outside
            // their if, so both run on every pass.
            composer.startReplaceGroup(-1085018356);
            // The note shows only when smartRoutingEnabled is true. Tapping it calls
            // onSmartRoutingClick.
            if (smartRoutingEnabled) {
                TextStyle noteStyle = MaterialComponents.typography(composer).bodySmall;
                long noteColor = MaterialComponents.colorScheme(composer).primary;
                TextKt.text("Smart routing on \u2014 domestic sites stay direct.",
                        androidx.compose.foundation.Clickables.clickable(androidx.compose.foundation.layout.Sizes.fillMaxWidth, false, null, onSmartRoutingClick, 7),
                        noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 6, 0, 65528);
            }
            composer.endReplaceGroup();
            AuthUiState status = this.status;
            TrafficStats statusDetails = this.statusDetails;
            boolean statusOnly = this.statusOnly;
            // StatusSection always renders. When statusOnly is true, only the final layout.SpacerKt.spacer call
            // follows it.
            AuthComponents.StatusSection(status, statusDetails, statusOnly, composer, 0);
            composer.startReplaceGroup(-1084994585);
            if (!statusOnly) {
                boolean signedIn = this.signedIn;
                String selectedOption = this.selectedOption;
                Function1 onOptionSelected = this.onOptionSelected;
                List options = this.options;
                boolean selectorEnabled = this.selectorEnabled;
                boolean selectorBusy = this.selectorBusy;
                boolean needsRegistration = this.needsRegistration;
                boolean deviceRegistered = this.deviceRegistered;
                boolean canProceed = this.canProceed;
                AuthMode mode = this.mode;
                // When signed in, the account options are shown, possibly with the registration
                // dialog. When signed out, the credentials form is shown.
                if (signedIn) {
                    composer.startReplaceGroup(724909211);
                    String accountEmail = this.accountEmail;
                    // A null accountEmail is passed as an empty string.
                    AuthComponents.AccountOptions(accountEmail == null ? "" : accountEmail, selectedOption, onOptionSelected, options, selectorEnabled, selectorBusy, composer, 0);
                    // Registration prompt only while the device still needs registering.
                    if (needsRegistration && !deviceRegistered) {
                        AuthComponents.RegistrationDialog(registrationDialogVisible, onRegistrationConfirm, onRegistrationDismiss, canProceed, composer, 0);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(725786232);
                    MutableState passwordVisibleState = passwordVisible;
                    // passwordShown is the value of passwordVisible read during this pass.
                    boolean passwordShown = (Boolean) passwordVisibleState.getValue();
                    composer.startReplaceGroup(-1084955320);
                    boolean stateChanged = composer.changed(passwordVisibleState);
                    Object toggleAction = composer.rememberedValue();
                    // A ScreenToggleAction(passwordVisibleState, 6) is created only when composer.f is
                    // true or composer.rememberedValue() returns Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                    if (stateChanged || toggleAction == Composer.Companion.getEmpty()) {
                        toggleAction = new ScreenToggleAction(passwordVisibleState, 6);
                        composer.updateRememberedValue(toggleAction);
                    }
                    Function0 onTogglePasswordVisibility = (Function0) toggleAction;
                    composer.endReplaceGroup();
                    Function0 onProviderSignIn = this.onProviderSignIn;
                    Function0 onForgotPassword = this.onForgotPassword;
                    // !canProceed is passed right after onModeChange, not submitting, so that
                    // argument is true whenever canProceed is false.
                    AuthComponents.CredentialsForm(this.email, onEmailChange, password, onPasswordChange, passwordShown, onTogglePasswordVisibility, confirmPassword, onConfirmPasswordChange, mode, onModeChange, !canProceed, onProviderSignIn, onForgotPassword, selectedOption, onOptionSelected, options, selectorEnabled, selectorBusy, composer, 0,
                            0);
                    composer.endReplaceGroup();
                }
                // Example: canProceed true, needsRegistration true and deviceRegistered false give
                // false. If needsRegistration is false, only canProceed decides.
                boolean submitEnabled = canProceed && (!needsRegistration || deviceRegistered);
                Function0 onRetry = this.onRetry;
                Function0 onContinue = this.onContinue;
                // AuthActions runs after either branch, with the signed-in state passed through.
                AuthComponents.AuthActions(mode, signedIn, deviceRegistered, submitting, submitEnabled, secondaryVisible, onSubmit, onSignOut, onRegisterDevice, onRetry, onContinue, composer, 0, 0);
            }
            composer.endReplaceGroup();
            // Runs after the statusOnly check, so it is emitted in both cases, with a height of
            // 16.
            layout.SpacerKt.spacer(composer, androidx.compose.foundation.layout.Sizes.height(modifierCompanion, 16));
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
