/*
 * Emits one scrollable column node and fills it, top to bottom, with the header, an optional
 * tappable note, the status section, the statusOnly-dependent block and a closing spacer. Every
 * input is a field set once by the constructor and read during invoke. The only value kept in the
 * composer between passes, apart from the scroll state and key hash, is the remembered password
 * toggle action. The node start, the setter calls, the children and endNode must stay in the order
 * written, because the composer matches each call to a slot by position.
 */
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
public final class HomeScreenContent implements Function2 {
    /**
     * Applied inside the column modifier, after fill-size. The column first takes all available
     * space and then insets its content by this padding.
     */
    public final layout.PaddingValues innerPadding;
    public final Function0 onOpenSettings;
    public final boolean showSmartHint;
    public final Function0 onSmartHint;
    public final AuthUiState status;
    public final TrafficStats traffic;
    /**
     * Gates everything between StatusSection and the closing spacer: the account options or form,
     * and AuthActions.
     */
    public final boolean statusOnly;
    public final boolean signedIn;
    public final String accountEmail;
    public final String selectedRegion;
    public final Function1 onRegionSelected;
    public final List regions;
    public final boolean selectorEnabled;
    public final boolean selectorBusy;
    /**
     * Read twice: to decide whether PlanCard shows, and in the submitEnabled calculation.
     */
    public final boolean planKnown;
    public final boolean planActive;
    /**
     * Reaches only PlanCard, and only while the plan is known and not active.
     */
    public final boolean planExpired;
    public final Function0 onOpenPricing;
    public final Function0 onReloadProfile;
    /**
     * Used three ways: passed to PlanCard, negated into CredentialsForm, and as the first term of
     * submitEnabled.
     */
    public final boolean canProceed;
    public final String email;
    public final Function1 onEmailChange;
    public final String password;
    public final Function1 onPasswordChange;
    /**
     * The only MutableState field. It is read once per pass for passwordShown and flipped by the
     * remembered ScreenToggleAction.
     */
    public final MutableState passwordVisible;
    public final String inviteCode;
    public final Function1 onInviteCodeChange;
    public final AuthMode mode;
    public final Function1 onModeChange;
    public final Function0 onGoogleSignIn;
    public final Function0 onForgotPassword;
    public final boolean submitting;
    /**
     * Passed only to AuthActions.
     */
    public final boolean secondaryVisible;
    public final Function0 onSignIn;
    public final Function0 onRegister;
    public final Function0 onResendVerification;
    public final Function0 onConnect;
    public final Function0 onDisconnect;

    /**
     * Only references are stored; no argument is checked.
     */
    public HomeScreenContent(layout.PaddingValues innerPadding, Function0 onOpenSettings, boolean showSmartHint, Function0 onSmartHint, AuthUiState status, TrafficStats traffic, boolean statusOnly, boolean signedIn, String accountEmail, String selectedRegion, Function1 onRegionSelected, List regions, boolean selectorEnabled, boolean selectorBusy, boolean planKnown, boolean planActive, boolean planExpired, Function0 onOpenPricing, Function0 onReloadProfile, boolean canProceed, String email, Function1 onEmailChange, String password, Function1 onPasswordChange, MutableState passwordVisible, String inviteCode, Function1 onInviteCodeChange, AuthMode mode, Function1 onModeChange, Function0 onGoogleSignIn, Function0 onForgotPassword, boolean submitting, boolean secondaryVisible, Function0 onSignIn, Function0 onRegister, Function0 onResendVerification, Function0 onConnect, Function0 onDisconnect) {
        this.innerPadding = innerPadding;
        this.onOpenSettings = onOpenSettings;
        this.showSmartHint = showSmartHint;
        this.onSmartHint = onSmartHint;
        this.status = status;
        this.traffic = traffic;
        this.statusOnly = statusOnly;
        this.signedIn = signedIn;
        this.accountEmail = accountEmail;
        this.selectedRegion = selectedRegion;
        this.onRegionSelected = onRegionSelected;
        this.regions = regions;
        this.selectorEnabled = selectorEnabled;
        this.selectorBusy = selectorBusy;
        this.planKnown = planKnown;
        this.planActive = planActive;
        this.planExpired = planExpired;
        this.onOpenPricing = onOpenPricing;
        this.onReloadProfile = onReloadProfile;
        this.canProceed = canProceed;
        this.email = email;
        this.onEmailChange = onEmailChange;
        this.password = password;
        this.onPasswordChange = onPasswordChange;
        this.passwordVisible = passwordVisible;
        this.inviteCode = inviteCode;
        this.onInviteCodeChange = onInviteCodeChange;
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.onGoogleSignIn = onGoogleSignIn;
        this.onForgotPassword = onForgotPassword;
        this.submitting = submitting;
        this.secondaryVisible = secondaryVisible;
        this.onSignIn = onSignIn;
        this.onRegister = onRegister;
        this.onResendVerification = onResendVerification;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The low two bits equal to 2 mean the caller reports no change. Skipping also needs
        // composer.getSkipping(). Example: changed 2 with skipping allowed skips; changed 0 or 3
        // recomposes.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Used only for the spacer's height at the end of the column.
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
            // The column modifier wraps fill-size, innerPadding, layout.ImePadding(3, 3), a vertical
            // scroll of a scroll state remembered by the composer, and padding of 24 and 32, in that
            // order.
            ui.Modifier columnModifier = androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.Scrolling.verticalScroll(ui.ComposedModifierKt.composed(androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.layout.Sizes.fillMaxSize,
                    this.innerPadding), new layout.ImePadding(3, 3)), androidx.compose.foundation.Scrolling.rememberScrollState(composer)), 24, 32);
            Arrangement.Vertical verticalArrangement = layout.Arrangement.Top;
            // The measure policy comes from the shared helper with 20 as its argument; it is
            // installed on the node by the first setter below.
            layout.ColumnMeasurePolicy columnPolicy = util.SharedHelpers.spacedColumnPolicy(20, composer, 6);
            // The key hash, locals and materialized modifier are all taken before the node is
            // opened, then written to it by the setters.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ui.Modifier columnMaterialized = ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            node.NodeConstructor nodeConstructor = node.ComposeUiNodeCompanion.Constructor;
            // On the first composition (inserting) a new node is created with the UI node
            // constructor. Later passes reuse the existing node, so the setters below update it in
            // place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Policy and locals are written on every pass that reaches this branch.
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, columnPolicy);
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, columnLocals);
            node.NodeSetter setKeyHash = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the value remembered in this
            // slot differs. Example: a stored 10 with a current 12 triggers an update; equal
            // values skip it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                util.SharedHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            // The modifier goes on after the key hash, using the version materialized before the
            // node was opened.
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, columnMaterialized);
            AuthComponents.Header(this.onOpenSettings, composer, 0);
            // This group and the later one opened by composer.startReplaceGroup end with composer.endReplaceGroup() outside
            // their if, so both run on every pass.
            composer.startReplaceGroup(-1085018356);
            // The note shows only when showSmartHint is true. Tapping it calls
            // onSmartHint.
            if (showSmartHint) {
                TextStyle noteStyle = MaterialComponents.typography(composer).bodySmall;
                long noteColor = MaterialComponents.colorScheme(composer).primary;
                TextKt.text("Smart routing on \u2014 domestic sites stay direct.",
                        androidx.compose.foundation.Clickables.clickable(androidx.compose.foundation.layout.Sizes.fillMaxWidth, false, null, onSmartHint, 7),
                        noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 6, 0, 65528);
            }
            composer.endReplaceGroup();
            // Local copies are taken before StatusSection; later calls in this method read these
            // locals.
            AuthUiState status = this.status;
            TrafficStats traffic = this.traffic;
            boolean statusOnly = this.statusOnly;
            // StatusSection always renders. When statusOnly is true, only the final layout.SpacerKt.spacer call
            // follows it.
            AuthComponents.StatusSection(status, traffic, statusOnly, composer, 0);
            // Replace groups with their own keys let the statusOnly-dependent children appear or
            // vanish between passes without disturbing the slots of the spacer that follows.
            composer.startReplaceGroup(-1084994585);
            if (!statusOnly) {
                boolean signedIn = this.signedIn;
                String selectedRegion = this.selectedRegion;
                Function1 onRegionSelected = this.onRegionSelected;
                List regions = this.regions;
                boolean selectorEnabled = this.selectorEnabled;
                boolean selectorBusy = this.selectorBusy;
                boolean planKnown = this.planKnown;
                boolean planActive = this.planActive;
                boolean canProceed = this.canProceed;
                AuthMode mode = this.mode;
                // When signed in, the account options are shown, possibly with the plan
                // card. When signed out, the credentials form is shown.
                if (signedIn) {
                    // Each signedIn branch opens its own keyed group, so flipping signedIn swaps
                    // the account options and the form cleanly instead of reusing the other
                    // branch's slots.
                    composer.startReplaceGroup(724909211);
                    String accountEmail = this.accountEmail;
                    // A null accountEmail is passed as an empty string.
                    AuthComponents.AccountOptions(accountEmail == null ? "" : accountEmail, selectedRegion, onRegionSelected, regions, selectorEnabled, selectorBusy, composer, 0);
                    // The plan card only while the plan is known and not active.
                    if (planKnown && !planActive) {
                        AuthComponents.PlanCard(planExpired, onOpenPricing, onReloadProfile, canProceed, composer, 0);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(725786232);
                    MutableState passwordVisibleState = passwordVisible;
                    // passwordShown is the value of passwordVisible read during this pass.
                    boolean passwordShown = (Boolean) passwordVisibleState.getValue();
                    // A nested group holds the remembered toggle action so that its slot stays
                    // separate from the form's slots.
                    composer.startReplaceGroup(-1084955320);
                    // True when a different MutableState object is passed than on the last pass,
                    // which forces a new toggle bound to the new state.
                    boolean stateChanged = composer.changed(passwordVisibleState);
                    Object toggleAction = composer.rememberedValue();
                    // A ScreenToggleAction(passwordVisibleState, 6) is created only when composer.changed(passwordVisibleState) is
                    // true or composer.rememberedValue() returns Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                    if (stateChanged || toggleAction == Composer.Companion.getEmpty()) {
                        toggleAction = new ScreenToggleAction(passwordVisibleState, 6);
                        composer.updateRememberedValue(toggleAction);
                    }
                    // The cast relies on the slot holding a ScreenToggleAction, which is used as
                    // the form's Function0 toggle callback.
                    Function0 onTogglePasswordVisibility = (Function0) toggleAction;
                    composer.endReplaceGroup();
                    Function0 onGoogleSignIn = this.onGoogleSignIn;
                    Function0 onForgotPassword = this.onForgotPassword;
                    // !canProceed is passed right after onModeChange, not submitting, so that
                    // argument is true whenever canProceed is false.
                    AuthComponents.CredentialsForm(this.email, onEmailChange, password, onPasswordChange, passwordShown, onTogglePasswordVisibility, inviteCode, onInviteCodeChange, mode, onModeChange, !canProceed, onGoogleSignIn, onForgotPassword, selectedRegion, onRegionSelected, regions, selectorEnabled, selectorBusy, composer, 0,
                            0);
                    composer.endReplaceGroup();
                }
                // Example: canProceed true, planKnown true and planActive false give
                // false. If planKnown is false, only canProceed decides.
                boolean submitEnabled = canProceed && (!planKnown || planActive);
                // Read here so that AuthActions receives the connect and disconnect callbacks in
                // both signedIn branches.
                Function0 onConnect = this.onConnect;
                Function0 onDisconnect = this.onDisconnect;
                // AuthActions runs after either branch, with the signed-in state passed through.
                AuthComponents.AuthActions(mode, signedIn, planActive, submitting, submitEnabled, secondaryVisible, onSignIn, onRegister, onResendVerification, onConnect, onDisconnect, composer, 0, 0);
            }
            composer.endReplaceGroup();
            // Runs after the statusOnly check, so it is emitted in both cases, with a height of
            // 16.
            layout.SpacerKt.spacer(composer, androidx.compose.foundation.layout.Sizes.height(modifierCompanion, 16));
            // Closes the node opened by startReusableNode. Every path through this branch reaches
            // it, including statusOnly.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
