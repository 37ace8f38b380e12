/*
 * Picks and draws one of eight screens from the current value of the screenState delegate, and
 * hands each screen its values and its event handlers. The MainActivity passed in supplies live
 * state such as connection, profile, region and route data. The constructor's MutableState
 * delegates hold form and flow state that several screens share, so a handler built on one screen
 * can change what another shows, and handlers that receive screenState can move rendering to
 * another branch. Each handler is cached in the composer's remembered slots and is rebuilt only
 * when its change checks report a difference or the slot is still empty. An unknown screen ordinal
 * throws.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.settings.AuthMode;
import app.ui.settings.AuthUiState;
import app.ui.settings.TrafficStats;
import app.ui.settings.Screen;

import dev.sollanex.app.MainActivity;
import dev.sollanex.app.data.LogLevel;
import dev.sollanex.app.data.ReferralMeResponse;
import dev.sollanex.app.data.TunoApiClient;
import dev.sollanex.app.data.UserProfile;
import dev.sollanex.app.vpn.LocaleDetector;
import dev.sollanex.app.vpn.RouteMode;
import dev.sollanex.app.vpn.RoutePresetData;
import dev.sollanex.app.vpn.VpnSystemStatus;

import forms.FormScreens;
import home.HomeScreens;
import info.InfoScreens;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import login.LoginScreens;
import referral.ReferralScreens;

import java.util.List;

/**
 * Composable body that renders the content of the currently selected screen.
 */
public final class MainScreenContent implements Function2 {
    /**
     * These delegates are shared by handlers on different screens. email is shown on screens
     * 0 and 6, forgotPasswordEmail, forgotPasswordSent and forgotPasswordError on 0 and 4, and referralError and inviteMessage
     * on 1 and 3, so a write from one screen is what the other reads.
     */
    public final MainActivity $activity;
    /**
     * Read only on screen 5, where it becomes the error text, and handed with the activity to that
     * screen's submit and close handlers.
     */
    public final MutableState $resetPasswordError$delegate;
    /**
     * Read on screen 3, and captured by screen 1's invite handler and by screen 3's handlers, so
     * both screens act on the same value.
     */
    public final MutableState $referralError$delegate;
    /**
     * Never read directly in this class. It is only passed as a delegate to screen 5's submit and
     * close handlers, and its change check helps decide when those handlers are rebuilt.
     */
    public final MutableState $resetToken$delegate;
    public final MutableState $password$delegate;
    public final MutableState $newPassword$delegate;
    /**
     * The screen 0 input text. The same delegate is also captured by the Google sign-in and
     * register handlers, which receive the delegate itself rather than the string read during
     * rendering.
     */
    public final MutableState $inviteCode$delegate;
    public final MutableState $forgotPasswordSent$delegate;
    public final MutableState $forgotPasswordEmail$delegate;
    /**
     * Read on screen 1 as the current level and captured with the activity by the handler that
     * receives the new level.
     */
    public final MutableState $logLevel$delegate;
    public final MutableState $confirmNewPassword$delegate;
    public final MutableState $inviteResetting$delegate;
    public final MutableState $referralInfo$delegate;
    public final MutableState $inviteMessage$delegate;
    public final MutableState $referralLoading$delegate;
    /**
     * Its value picks the switch branch. Many handlers below capture it, and several change checks
     * include changed(screenState), so those handlers are rebuilt when that check reports a
     * change.
     */
    public final MutableState $screenState$delegate;
    /**
     * Read on screen 1 and captured, with the activity, by SettingChangeAction variant 1.
     */
    public final MutableState $sentryEnabled$delegate;
    public final MutableState $email$delegate;
    public final MutableState $forgotPasswordError$delegate;
    /**
     * Read on screen 0 and captured by its setter and by both SignInAction variants that take it,
     * 0 on screen 6 and 1 on screen 0.
     */
    public final MutableState $authMode$delegate;

    /**
     * The parameter order differs from the field declaration order, and nineteen of the twenty
     * parameters share the type MutableState. A caller that swaps two delegates still compiles but
     * wires one screen's value to another screen's handler. The constructor stores the given
     * references unchanged.
     */
    public MainScreenContent(MainActivity activity, MutableState forgotPasswordEmail, MutableState forgotPasswordSent, MutableState screenState, MutableState newPassword, MutableState confirmNewPassword, MutableState resetToken, MutableState email, MutableState password, MutableState inviteCode, MutableState authMode, MutableState forgotPasswordError, MutableState logLevel, MutableState sentryEnabled, MutableState referralError, MutableState inviteMessage, MutableState referralInfo, MutableState referralLoading, MutableState inviteResetting, MutableState resetPasswordError) {
        this.$activity = activity;
        this.$forgotPasswordEmail$delegate = forgotPasswordEmail;
        this.$forgotPasswordSent$delegate = forgotPasswordSent;
        this.$screenState$delegate = screenState;
        this.$newPassword$delegate = newPassword;
        this.$confirmNewPassword$delegate = confirmNewPassword;
        this.$resetToken$delegate = resetToken;
        this.$email$delegate = email;
        this.$password$delegate = password;
        this.$inviteCode$delegate = inviteCode;
        this.$authMode$delegate = authMode;
        this.$forgotPasswordError$delegate = forgotPasswordError;
        this.$logLevel$delegate = logLevel;
        this.$sentryEnabled$delegate = sentryEnabled;
        this.$referralError$delegate = referralError;
        this.$inviteMessage$delegate = inviteMessage;
        this.$referralInfo$delegate = referralInfo;
        this.$referralLoading$delegate = referralLoading;
        this.$inviteResetting$delegate = inviteResetting;
        this.$resetPasswordError$delegate = resetPasswordError;
    }

    /**
     * Renders exactly one screen per call and always returns Unit.INSTANCE, unless the default branch
     * or a missing apiClient or routePresetData throws.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The invoke contract takes Object arguments, so the first must be the Composer and the
        // second a Number holding the changed flags; any other types fail at these casts.
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            // Example: with changed flags of 2 or 6, the low two bits give 2; if getSkipping is
            // also true, the group is skipped and no screen call runs. With flags of 3 the bits
            // give 3, so rendering proceeds even when skipping is allowed.
            composer.skipToGroupEnd();
        } else {
            // The object from rememberedValue is compared with this value at every handler below. Equality means
            // nothing is stored at that spot yet, so a handler is built and passed to updateRememberedValue; otherwise
            // the object from rememberedValue is reused as is.
            Object empty = Composer.Companion.getEmpty();
            // Reading screenState inside composition ties this body to that state, so a new value
            // leads to a later pass that enters a different branch. The ordinal maps 0 to home, 1
            // to settings, 2 to info, 3 to referral, 4 to the reset link form, 5 to the new
            // password form, 6 to the details screen and 7 to the prompt.
            switch (((Screen) this.$screenState$delegate.getValue()).ordinal()) {
                case 0: {
                    // Every startReplaceGroup call in a branch is closed by an endReplaceGroup call before the branch ends. The
                    // inner pairs wrap one handler each, and the outer pair wraps the whole branch
                    // including the screen call.
                    composer.startReplaceGroup(-1128641839);
                    // The string is read from the delegate at render time; the setter below writes
                    // to the delegate, not to this local.
                    String email = (String) this.$email$delegate.getValue();
                    composer.startReplaceGroup(-1128646547);
                    // rememberedValue returns the slot at the composer's current position, so the
                    // order of these reads inside each group must stay as it is; moving one
                    // handler ahead of another makes each read the other's slot.
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        // The four setters in this branch are rebuilt only when rememberedValue returns the
                        // empty marker. No change check on a delegate or on the activity forces a
                        // new one, unlike the handlers further down.
                        cached = new StateSetterAction(this.$email$delegate, 0);
                        // Stores the new handler in the same slot that rememberedValue just
                        // returned, so the next pass gets this object back instead of the empty
                        // marker.
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onEmailChange = (Function1) cached;
                    composer.endReplaceGroup();
                    String password = (String) this.$password$delegate.getValue();
                    composer.startReplaceGroup(-1128643216);
                    cached = composer.rememberedValue();
                    if (cached == empty) {
                        // The four setters on this screen use the trailing integers 0, 1, 2 and 6;
                        // screens 4 and 5 use 3, 4 and 5.
                        cached = new StateSetterAction(this.$password$delegate, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onPasswordChange = (Function1) cached;
                    composer.endReplaceGroup();
                    String inviteCode = (String) this.$inviteCode$delegate.getValue();
                    composer.startReplaceGroup(-1128639598);
                    cached = composer.rememberedValue();
                    if (cached == empty) {
                        cached = new StateSetterAction(this.$inviteCode$delegate, 2);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onInviteCodeChange = (Function1) cached;
                    composer.endReplaceGroup();
                    AuthMode authMode = (AuthMode) this.$authMode$delegate.getValue();
                    composer.startReplaceGroup(-1128636112);
                    cached = composer.rememberedValue();
                    if (cached == empty) {
                        cached = new StateSetterAction(this.$authMode$delegate, 6);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onAuthModeChange = (Function1) cached;
                    composer.endReplaceGroup();
                    // PreferenceUpdater variant 2 below is rebuilt whenever changedInstance(activity) returns
                    // true, not only on the first pass.
                    String connectedRegion = (String) this.$activity.connectedRegion.getValue();
                    composer.startReplaceGroup(-1128632735);
                    // changedInstance compares the activity reference with the one recorded on the
                    // last pass, so only a different MainActivity instance makes it true; changes
                    // inside the same activity do not.
                    boolean changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new PreferenceUpdater(this.$activity, 2);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onRegionSelected = (Function1) cached;
                    composer.endReplaceGroup();
                    // The regions list and the loading flag are read straight from the activity's
                    // state on each pass.
                    List regions = (List) this.$activity.regions.getValue();
                    // The Boolean is unboxed, so loadingRegions must hold a non-null value or this
                    // line throws.
                    boolean loadingRegions = (Boolean) this.$activity.loadingRegions.getValue();
                    AuthUiState authState = this.$activity.getAuthState();
                    // getAuthState and getTrafficStats are called on every pass of this branch,
                    // not cached like the handlers.
                    TrafficStats trafficStats = this.$activity.getTrafficStats();
                    // Both loading here and connecting further down come from getConnecting, so
                    // the screen receives the same value in two positions.
                    boolean loading = this.$activity.getConnecting();
                    State emailState = this.$activity.email;
                    // Signed in means only that email is non-null; no other account field is
                    // consulted.
                    boolean signedIn = (String) emailState.getValue() != null;
                    String accountName = (String) emailState.getValue();
                    State userProfileState = this.$activity.userProfile;
                    UserProfile userProfile = (UserProfile) userProfileState.getValue();
                    // Example: with no profile, paymentCompleted is null; with a profile it is
                    // whatever getPaymentCompleted returns, including null, so the screen must
                    // accept three states.
                    Boolean paymentCompleted = userProfile != null ? userProfile.getPaymentCompleted() : null;
                    UserProfile userProfile2 = (UserProfile) userProfileState.getValue();
                    // areEqual against Boolean.TRUE turns both a missing profile and a null flag
                    // into false, so only an explicit true yields true.
                    boolean hasStripeCustomer = userProfile2 != null ? Intrinsics.areEqual(userProfile2.getHasStripeCustomer(), Boolean.TRUE) : false;
                    boolean connecting = this.$activity.getConnecting();
                    composer.startReplaceGroup(-1128606836);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // The Google sign-in handler captures authMode and inviteCode as
                        // delegates, so a handler built on an earlier pass still refers to the
                        // same objects the setters above write.
                        cached = new SignInAction(this.$activity, this.$authMode$delegate, this.$inviteCode$delegate, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onGoogleSignIn = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128574997);
                    // The checks are joined with | rather than ||, so every changed call runs on
                    // every pass; each one reads and records its own slot, and skipping one would
                    // shift the slots read after it.
                    changed = composer.changed(this.$forgotPasswordEmail$delegate) | composer.changed(this.$forgotPasswordSent$delegate) | composer.changed(this.$screenState$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // Captures the forgotPasswordEmail, forgotPasswordSent and forgotPasswordError delegates that
                        // screen 4 reads and edits.
                        cached = new StateAction(this.$email$delegate, this.$forgotPasswordEmail$delegate, this.$forgotPasswordSent$delegate, this.$forgotPasswordError$delegate, this.$screenState$delegate);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onForgotPassword = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128566126);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // Captures the email and password delegates, not the strings read above,
                        // so it shares the objects written by onEmailChange and onPasswordChange.
                        cached = new SignInAction(this.$activity, this.$email$delegate, this.$password$delegate, 2);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onSignIn = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128552009);
                    changed = composer.changedInstance(this.$activity) | composer.changed(this.$screenState$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // StateAction variant 1 takes six arguments, including screenState, while
                        // the forgot password action above takes five delegates and no activity.
                        cached = new StateAction(this.$activity, this.$inviteCode$delegate, this.$email$delegate, this.$password$delegate, this.$screenState$delegate, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onRegister = (Function0) cached;
                    composer.endReplaceGroup();
                    // A plain getter read each pass; it is passed just before the resend handler
                    // it accompanies.
                    boolean needsEmailVerification = this.$activity.getNeedsEmailVerification();
                    composer.startReplaceGroup(-1128502790);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // ActivityStateAction variant 4 captures the email delegate; screen 6
                        // builds variant 1 over the same activity and delegate.
                        cached = new ActivityStateAction(this.$activity, this.$email$delegate, 4);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onResendVerification = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128471735);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // ActivityAction variants 2 to 5 on this screen capture only the activity,
                        // so they are rebuilt only when changedInstance reports a new activity.
                        cached = new ActivityAction(this.$activity, 2);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onConnect = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128432098);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new ActivityAction(this.$activity, 3);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onDisconnect = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128420617);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new ActivityAction(this.$activity, 4);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onOpenPricing = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128418442);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new ActivityAction(this.$activity, 5);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onReloadProfile = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128416322);
                    changed = composer.changed(this.$screenState$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // ScreenToggleAction captures only screenState, so its rebuild check is
                        // changed(screenState) alone; this screen uses variant 5, and variants 0
                        // to 3 appear on other screens.
                        cached = new ScreenToggleAction(this.$screenState$delegate, 5);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onOpenSettings = (Function0) cached;
                    composer.endReplaceGroup();
                    // Read from the activity each pass and paired with onSmartHint, which also
                    // captures screenState.
                    boolean showSmartHint = (Boolean) this.$activity.showSmartHint.getValue();
                    composer.startReplaceGroup(-1128411966);
                    changed = composer.changedInstance(this.$activity) | composer.changed(this.$screenState$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // ActivityStateAction variant 5 over activity and screenState; variants 0,
                        // 2 and 3 use the same pair elsewhere.
                        cached = new ActivityStateAction(this.$activity, this.$screenState$delegate, 5);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onSmartHint = (Function0) cached;
                    composer.endReplaceGroup();
                    // The arguments are positional, and many neighbours share a type, such as the
                    // run of Function0 handlers. Swapping two of them still compiles but binds each
                    // action to the wrong control.
                    HomeScreens.HomeScreen(email, onEmailChange, password, onPasswordChange, inviteCode, onInviteCodeChange, authMode, onAuthModeChange, connectedRegion, onRegionSelected, regions, loadingRegions, authState, trafficStats, loading, signedIn, accountName, paymentCompleted, hasStripeCustomer, connecting, onGoogleSignIn, onForgotPassword, onSignIn, onRegister, needsEmailVerification, onResendVerification, onConnect, onDisconnect, onOpenPricing, onReloadProfile, onOpenSettings, showSmartHint, onSmartHint, null, composer, 12782640, 0, 0, 0);
                    // Closes the branch's outer group after the screen call, so the group spans
                    // both the handlers and the rendered screen.
                    composer.endReplaceGroup();
                    break;
                }
                case 1: {
                    // Opens the settings branch group; it must close after SettingsScreen, also on
                    // the paths that throw below, which leave through the exception.
                    composer.startReplaceGroup(-1128399199);
                    TunoApiClient apiClient = this.$activity.apiClient;
                    // Example: if apiClient was never assigned,
                    // throwUninitializedPropertyAccessException raises an error naming apiClient;
                    // the throw null after it is never reached because that call always throws.
                    if (apiClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("apiClient");
                        throw null;
                    }
                    // hasToken is asked of the client on each pass, so the settings screen
                    // reflects the client's current token state.
                    boolean hasToken = apiClient.hasToken();
                    String accountName = (String) this.$activity.email.getValue();
                    UserProfile userProfile = (UserProfile) this.$activity.userProfile.getValue();
                    boolean loadingProfile = this.$activity.getLoadingProfile();
                    // Both profile getters are read fresh from the activity on every pass of this
                    // branch.
                    String profileError = this.$activity.getProfileError();
                    boolean connecting = this.$activity.getConnecting();
                    composer.startReplaceGroup(-1128391530);
                    boolean changed = composer.changedInstance(this.$activity);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // ActivityAction variant 6; screen 0 uses variants 2 to 5 and this screen
                        // also uses 0 and 1.
                        cached = new ActivityAction(this.$activity, 6);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onManageBilling = (Function0) cached;
                    composer.endReplaceGroup();
                    // Unboxed, so the killSwitchEnabled state must hold a non-null Boolean; the
                    // same holds for the other Boolean reads below.
                    boolean killSwitchEnabled = (Boolean) this.$activity.killSwitchEnabled.getValue();
                    composer.startReplaceGroup(-1128387128);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // PreferenceUpdater variants 3 and 4 serve the two switches here, variants
                        // 0 and 1 serve route mode and locale, and screen 0 uses variant 2 for the
                        // region.
                        cached = new PreferenceUpdater(this.$activity, 3);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onKillSwitchChange = (Function1) cached;
                    composer.endReplaceGroup();
                    boolean rebootAutoReconnect = (Boolean) this.$activity.rebootAutoReconnect.getValue();
                    composer.startReplaceGroup(-1128377318);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new PreferenceUpdater(this.$activity, 4);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onRebootAutoReconnectChange = (Function1) cached;
                    composer.endReplaceGroup();
                    // systemVpnStatus and foreignVpnActive are read fresh on each call and paired
                    // with ActivityAction variant 0 below.
                    VpnSystemStatus systemVpnStatus = (VpnSystemStatus) this.$activity.systemVpnStatus.getValue();
                    boolean foreignVpnActive = (Boolean) this.$activity.foreignVpnActive.getValue();
                    composer.startReplaceGroup(-1128366102);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new ActivityAction(this.$activity, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onOpenVpnSettings = (Function0) cached;
                    composer.endReplaceGroup();
                    // The route mode value and its updater are read and rebuilt independently; the
                    // updater only captures the activity.
                    RouteMode routeMode = (RouteMode) this.$activity.routeMode.getValue();
                    composer.startReplaceGroup(-1128359390);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new PreferenceUpdater(this.$activity, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onRouteModeChange = (Function1) cached;
                    composer.endReplaceGroup();
                    // The State object is kept so the same stored locale can be read twice: once
                    // as smartLocale for the screen and once when resolving localeId.
                    State smartLocaleState = this.$activity.smartLocale;
                    String smartLocale = (String) smartLocaleState.getValue();
                    composer.startReplaceGroup(-1128341910);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new PreferenceUpdater(this.$activity, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onLocaleChange = (Function1) cached;
                    composer.endReplaceGroup();
                    // routePresetData is read from the activity field twice and each read is
                    // checked on its own, so either read can throw if the field is unset.
                    RoutePresetData routePresetData = this.$activity.routePresetData;
                    if (routePresetData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("routePresetData");
                        throw null;
                    }
                    // toList builds a new list from the values of the map returned by getProfiles,
                    // in that map's iteration order; an empty map gives an empty list.
                    List profiles = CollectionsKt.toList((Iterable) routePresetData.getProfiles().values());
                    RoutePresetData routePresetData2 = this.$activity.routePresetData;
                    if (routePresetData2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("routePresetData");
                        throw null;
                    }
                    // The stored locale choice is read again from smartLocaleState here. It is
                    // combined with the country code detected from the activity to give localeId.
                    String localeId = routePresetData2.resolveLocaleId((String) smartLocaleState.getValue(),
                            LocaleDetector.INSTANCE.detectCountryIso(this.$activity));
                    boolean reconnectNeeded = (Boolean) this.$activity.reconnectNeeded.getValue();
                    composer.startReplaceGroup(-1128316367);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // ActivityAction variant 1 backs the reconnect button shown next to
                        // reconnectNeeded.
                        cached = new ActivityAction(this.$activity, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onReconnect = (Function0) cached;
                    composer.endReplaceGroup();
                    LogLevel logLevel = (LogLevel) this.$logLevel$delegate.getValue();
                    composer.startReplaceGroup(-1128290960);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // SettingChangeAction captures the activity and one delegate: variant 0
                        // takes logLevel and variant 1 takes sentryEnabled.
                        cached = new SettingChangeAction(this.$activity, this.$logLevel$delegate, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onLogLevelChange = (Function1) cached;
                    composer.endReplaceGroup();
                    boolean sentryEnabled = (Boolean) this.$sentryEnabled$delegate.getValue();
                    // isBlank is false for any string holding a non-whitespace character, so with
                    // this literal sentryConfigured is true on every pass.
                    boolean sentryConfigured = !StringsKt.isBlank("https://<public-key>@<org-id>.ingest.de.sentry.io/<project-id>");
                    composer.startReplaceGroup(-1128279686);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new SettingChangeAction(this.$activity, this.$sentryEnabled$delegate, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onSentryEnabledChange = (Function1) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128270630);
                    changed = composer.changed(this.$screenState$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // ScreenToggleAction variant 0 backs the logs entry; variant 1 below backs
                        // the back button on the same screen.
                        cached = new ScreenToggleAction(this.$screenState$delegate, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onViewLogs = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128268169);
                    changed = composer.changed(this.$screenState$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // Captures the referralError and inviteMessage delegates that screen 3 reads.
                        // The referral screen therefore sees whatever this action leaves in them.
                        cached = new LocaleSelectedAction(this.$referralError$delegate, this.$inviteMessage$delegate, this.$screenState$delegate, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onInviteEarn = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128261210);
                    changed = composer.changedInstance(this.$activity) | composer.changed(this.$screenState$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // ActivityStateAction variant 0 captures activity and screenState, and its
                        // check includes both, so a new activity or a screenState change rebuilds
                        // it.
                        cached = new ActivityStateAction(this.$activity, this.$screenState$delegate, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onSignOut = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128258854);
                    changed = composer.changed(this.$screenState$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new ScreenToggleAction(this.$screenState$delegate, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    composer.endReplaceGroup();
                    // Positional call with many same-typed neighbours: three Function0 handlers end
                    // the list, and several Function1 setters alternate with booleans. The order must
                    // match the callee exactly.
                    settings.SettingsScreens.SettingsScreen(hasToken, accountName, userProfile, loadingProfile, profileError, connecting, onManageBilling,
                            killSwitchEnabled, onKillSwitchChange, rebootAutoReconnect, onRebootAutoReconnectChange, systemVpnStatus, foreignVpnActive, onOpenVpnSettings, routeMode, onRouteModeChange, smartLocale,
                            onLocaleChange, profiles, localeId, reconnectNeeded, onReconnect, logLevel, onLogLevelChange, sentryEnabled, sentryConfigured, onSentryEnabledChange, onViewLogs, onInviteEarn, onSignOut,
                            onBack, null, composer, 0, 0, 0, 0);
                    // Closes the outer settings group opened at the start of this branch.
                    composer.endReplaceGroup();
                    break;
                }
                case 2: {
                    // Two startReplaceGroup calls in a row: the first wraps the branch, and the second wraps the
                    // single handler and is closed at 428.
                    composer.startReplaceGroup(-1128189438);
                    composer.startReplaceGroup(-1128188066);
                    boolean changed = composer.changed(this.$screenState$delegate);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // ScreenToggleAction variant 3 is the only handler on this screen; its
                        // slot is rebuilt when changed(screenState) reports a change.
                        cached = new ScreenToggleAction(this.$screenState$delegate, 3);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    composer.endReplaceGroup();
                    // The info screen receives no state values, only its back handler and the
                    // composer.
                    InfoScreens.InfoScreen(onBack, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 3: {
                    composer.startReplaceGroup(-1128253778);
                    // All five values are read from constructor delegates, so whatever screen 1's
                    // invite action or this screen's handlers set is what appears here.
                    ReferralMeResponse referralInfo = (ReferralMeResponse) this.$referralInfo$delegate.getValue();
                    boolean referralLoading = (Boolean) this.$referralLoading$delegate.getValue();
                    // Unboxed, so referralLoading and inviteResetting must hold non-null Booleans.
                    boolean inviteResetting = (Boolean) this.$inviteResetting$delegate.getValue();
                    String referralError = (String) this.$referralError$delegate.getValue();
                    String inviteMessage = (String) this.$inviteMessage$delegate.getValue();
                    composer.startReplaceGroup(-1128245759);
                    boolean changed = composer.changedInstance(this.$activity);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // The referral handlers here are rebuilt only when changedInstance(activity) returns
                        // true. Changes to the referral delegates they capture do not force a
                        // rebuild.
                        cached = new InviteActions(this.$activity, this.$referralLoading$delegate, this.$referralError$delegate, this.$referralInfo$delegate, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onLoadReferral = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128240990);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // InviteActions variant 1 captures referralInfo, referralError and
                        // inviteMessage, while variant 0 above captures referralLoading,
                        // referralError and referralInfo; the delegate order differs between them.
                        cached = new InviteActions(this.$activity, this.$referralInfo$delegate, this.$referralError$delegate, this.$inviteMessage$delegate, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onCopy = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128223766);
                    changed = composer.changedInstance(this.$activity);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // StateAction variant 0 captures inviteResetting, which the screen reads at
                        // 437.
                        cached = new StateAction(this.$activity, this.$inviteResetting$delegate, this.$referralError$delegate, this.$referralInfo$delegate, this.$inviteMessage$delegate, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onReset = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128192514);
                    changed = composer.changed(this.$screenState$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // ScreenToggleAction variant 2 backs this screen's back button.
                        cached = new ScreenToggleAction(this.$screenState$delegate, 2);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    composer.endReplaceGroup();
                    // Five values, then the load, copy, reset and back handlers, are passed
                    // positionally; the four Function0 handlers share a type, so their order must
                    // match the callee.
                    ReferralScreens.ReferralScreen(referralInfo, referralLoading, inviteResetting, referralError, inviteMessage, onLoadReferral, onCopy, onReset, onBack, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 4: {
                    composer.startReplaceGroup(-1128183183);
                    // The reset link form reads its email from forgotPasswordEmail, not from the
                    // sign-in email delegate.
                    String forgotPasswordEmail = (String) this.$forgotPasswordEmail$delegate.getValue();
                    composer.startReplaceGroup(-1128181325);
                    // Unlike the setters on screen 0, this setter is also rebuilt when changed reports a
                    // change to the forgotPasswordEmail delegate.
                    boolean changed = composer.changed(this.$forgotPasswordEmail$delegate);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // StateSetterAction variant 3 writes the reset link email.
                        cached = new StateSetterAction(this.$forgotPasswordEmail$delegate, 3);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onForgotPasswordEmailChange = (Function1) cached;
                    composer.endReplaceGroup();
                    // loading again comes from getConnecting, as on screens 0, 5, 6 and 7.
                    boolean loading = this.$activity.getConnecting();
                    boolean forgotPasswordSent = (Boolean) this.$forgotPasswordSent$delegate.getValue();
                    String forgotPasswordError = (String) this.$forgotPasswordError$delegate.getValue();
                    composer.startReplaceGroup(-1128173509);
                    // The rebuild is driven by forgotPasswordEmail, forgotPasswordSent and the activity, combined
                    // with | so each check runs every pass.
                    changed = composer.changed(this.$forgotPasswordEmail$delegate) | composer.changedInstance(this.$activity) | composer.changed(this.$forgotPasswordSent$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // InviteActions variant 2 captures the forgotPasswordEmail,
                        // forgotPasswordError and forgotPasswordSent delegates with the activity.
                        cached = new InviteActions(this.$activity, this.$forgotPasswordEmail$delegate, this.$forgotPasswordError$delegate, this.$forgotPasswordSent$delegate, 2);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onSendResetLink = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128138659);
                    changed = composer.changed(this.$screenState$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // LogsClearAction gets forgotPasswordError together with screenState, so closing
                        // this screen can clear the error shown on screen 4.
                        cached = new LogsClearAction(this.$forgotPasswordError$delegate, this.$screenState$delegate, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onClose = (Function0) cached;
                    composer.endReplaceGroup();
                    // The form receives the email, its setter, three status values and then the
                    // send and close handlers, in that order.
                    FormScreens.TextEntryScreen(forgotPasswordEmail, onForgotPasswordEmailChange, loading, forgotPasswordSent, forgotPasswordError, onSendResetLink, onClose, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 5: {
                    composer.startReplaceGroup(-1128129599);
                    // The new password form keeps both entries in separate delegates; each setter
                    // is rebuilt when changed reports a change to its own delegate.
                    String newPassword = (String) this.$newPassword$delegate.getValue();
                    composer.startReplaceGroup(-1128128779);
                    boolean changed = composer.changed(this.$newPassword$delegate);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // StateSetterAction variants 4 and 5 write newPassword and
                        // confirmNewPassword.
                        cached = new StateSetterAction(this.$newPassword$delegate, 4);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onNewPasswordChange = (Function1) cached;
                    composer.endReplaceGroup();
                    String confirmNewPassword = (String) this.$confirmNewPassword$delegate.getValue();
                    composer.startReplaceGroup(-1128124356);
                    changed = composer.changed(this.$confirmNewPassword$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new StateSetterAction(this.$confirmNewPassword$delegate, 5);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onConfirmNewPasswordChange = (Function1) cached;
                    composer.endReplaceGroup();
                    boolean loading = this.$activity.getConnecting();
                    // The error shown on this screen comes from the resetPasswordError delegate,
                    // which both the submit and close handlers receive.
                    String resetPasswordError = (String) this.$resetPasswordError$delegate.getValue();
                    composer.startReplaceGroup(-1128116932);
                    // Five checks joined with |, so all run each pass. Example: if only resetToken
                    // reports a change, changed becomes true and the submit handler is rebuilt.
                    changed = composer.changed(this.$newPassword$delegate) | composer.changed(this.$confirmNewPassword$delegate) | composer.changed(this.$resetToken$delegate) | composer.changedInstance(this.$activity) | composer.changed(this.$screenState$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // AuthFlowAction variant 1 captures the activity and five delegates:
                        // newPassword, resetPasswordError, confirmNewPassword, resetToken and
                        // screenState, in that order.
                        cached = new AuthFlowAction(this.$activity, this.$newPassword$delegate, this.$resetPasswordError$delegate, this.$confirmNewPassword$delegate, this.$resetToken$delegate, this.$screenState$delegate, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onSubmit = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128047286);
                    // The close handler's rebuild depends on resetToken and screenState only, not
                    // on the activity.
                    changed = composer.changed(this.$resetToken$delegate) | composer.changed(this.$screenState$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // The close action captures resetToken and resetPasswordError, the same
                        // delegates the submit action above receives.
                        cached = new LocaleSelectedAction(this.$resetToken$delegate, this.$resetPasswordError$delegate, this.$screenState$delegate, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onClose = (Function0) cached;
                    composer.endReplaceGroup();
                    // Both text values are followed by their setters, then loading, the error, and
                    // the submit and close handlers.
                    LoginScreens.LoginScreen(newPassword, onNewPasswordChange, confirmNewPassword, onConfirmNewPasswordChange, loading, resetPasswordError, onSubmit, onClose, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 6: {
                    composer.startReplaceGroup(-1128038144);
                    // The same email delegate that screen 0 edits, so the address shown here is
                    // the one typed there.
                    String email = (String) this.$email$delegate.getValue();
                    boolean loading = this.$activity.getConnecting();
                    // Both resend texts come from the activity rather than constructor delegates;
                    // the resend task below writes them there.
                    String resendMessage = (String) this.$activity.resendMessage.getValue();
                    String resendError = (String) this.$activity.resendError.getValue();
                    composer.startReplaceGroup(-1128030324);
                    boolean changed = composer.changedInstance(this.$activity);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // ActivityStateAction variant 1 captures the email delegate; screen 0's
                        // resend handler is variant 4 over the same pair.
                        cached = new ActivityStateAction(this.$activity, this.$email$delegate, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onResend = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1128003757);
                    changed = composer.changedInstance(this.$activity) | composer.changed(this.$screenState$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // SignInAction variant 0 captures authMode and screenState. Variant 1 on
                        // screen 0 captures authMode and inviteCode instead.
                        cached = new SignInAction(this.$activity, this.$authMode$delegate, this.$screenState$delegate, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    composer.endReplaceGroup();
                    // The details screen gets the email, loading flag, both resend texts and then
                    // the resend and back handlers.
                    FormScreens.DetailsScreen(email, loading, resendMessage, resendError, onResend, onBack, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 7: {
                    composer.startReplaceGroup(-1127991996);
                    boolean loading = this.$activity.getConnecting();
                    // verifyEmailError is read from the activity's state, not from a constructor
                    // delegate.
                    String verifyEmailError = (String) this.$activity.verifyEmailError.getValue();
                    composer.startReplaceGroup(-1127987484);
                    // Confirm and dismiss are ActivityStateAction variants 2 and 3 over the same
                    // activity and screenState. They differ only in that trailing number.
                    boolean changed = composer.changedInstance(this.$activity) | composer.changed(this.$screenState$delegate);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new ActivityStateAction(this.$activity, this.$screenState$delegate, 2);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onConfirm = (Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1127937428);
                    changed = composer.changedInstance(this.$activity) | composer.changed(this.$screenState$delegate);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new ActivityStateAction(this.$activity, this.$screenState$delegate, 3);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onDismiss = (Function0) cached;
                    composer.endReplaceGroup();
                    // The prompt screen receives loading, the error text and the confirm and
                    // dismiss handlers, in that order.
                    HomeScreens.PromptScreen(loading, verifyEmailError, onConfirm, onDismiss, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                default:
                    // The group opened by startReplaceGroup is closed before throwing, so the startReplaceGroup and endReplaceGroup
                    // pairing also holds on this path.
                    composer.startReplaceGroup(-1128628687);
                    composer.endReplaceGroup();
                    // Reached only when the ordinal falls outside 0 to 7; no screen is rendered
                    // and the exception leaves invoke.
                    throw new NoWhenBranchMatchedException();
            }
        }
        // The same Unit.INSTANCE value is returned from the skip path and from every rendered screen.
        return Unit.INSTANCE;
    }
}
