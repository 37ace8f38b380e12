package app.actions

import C.E1_2
import androidx.compose.runtime.MutableState
import F.d0_2
import dev.sollanex.app.MainActivity
import dev.sollanex.app.data.ConnectionErrorFormatter
import dev.sollanex.app.data.crashReportingEnabled
import dev.sollanex.app.data.LogLevel
import dev.sollanex.app.data.logLevel
import dev.sollanex.app.data.ReferralMeResponse
import dev.sollanex.app.data.RegionOption
import dev.sollanex.app.vpn.LocaleProfile
import dev.sollanex.app.vpn.RouteMode
import app.ui.settings.AuthMode
import app.ui.settings.Screen
import theme.AppTheme

// Composable content lambdas; `kind` selects which one runs.
class ScreenContent(val kind: Int, val captured: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch first checks p2. When its low two bits equal 2 and c.x() is true, only c.L()
     * runs and nothing is drawn. For example, p2 = 6 gives 6 and 3 = 2, so drawing then depends on
     * c.x().
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val c = p1 as F.p_2
                if (((p2 as Number).toInt() and 3) == 2 && c.x()) {
                    c.L()
                } else {
                    c.Q(1153100607)
                    // Every slot below follows one rule. A new state is built only while the
                    // stored slot is identical to `empty`, and it is then stored with c.Z. Later
                    // passes reuse the stored object, so initial values are read once.
                    var emailSlot = c.G()
                    val empty = F.l_2.a
                    val policy = F.X_2.k
                    if (emailSlot === empty) {
                        emailSlot = F.d_2.I("", policy)
                        c.Z(emailSlot)
                    }
                    val email = emailSlot as d0_2<Any?>
                    c.p(false)
                    c.Q(1153102527)
                    var passwordSlot = c.G()
                    if (passwordSlot === empty) {
                        passwordSlot = F.d_2.I("", policy)
                        c.Z(passwordSlot)
                    }
                    val password = passwordSlot as d0_2<Any?>
                    c.p(false)
                    c.Q(1153104511)
                    var confirmPasswordSlot = c.G()
                    if (confirmPasswordSlot === empty) {
                        confirmPasswordSlot = F.d_2.I("", policy)
                        c.Z(confirmPasswordSlot)
                    }
                    val confirmPassword = confirmPasswordSlot as d0_2<Any?>
                    c.p(false)
                    c.Q(1153106444)
                    var modeSlot = c.G()
                    if (modeSlot === empty) {
                        modeSlot = F.d_2.I(AuthMode.SignIn, policy)
                        c.Z(modeSlot)
                    }
                    val mode = modeSlot as d0_2<Any?>
                    c.p(false)
                    c.Q(1153109250)
                    var screenInit = c.G()
                    if (screenInit === empty) {
                        screenInit = DefaultValueSupplier(0)
                        c.Z(screenInit)
                    }
                    c.p(false)
                    // screen, referralData, passwordError, confirmError, headerText and headerFlag
                    // come from h0.c_2.M with a StateInitializer (numbers 0 to 5) instead of
                    // F.d_2.I. Each initializer object is cached by the same empty-slot rule.
                    val screen = h0.c_2.M(arrayOf<Any?>(), null, screenInit as Function0<Any?>, c, 3072, 6) as d0_2<Any?>
                    c.Q(1153111291)
                    var logLevelSlot = c.G()
                    // In branch 0, captured must be a MainActivity; any other value throws
                    // ClassCastException here.
                    val activity = captured as MainActivity
                    if (logLevelSlot === empty) {
                        // The log level and crash-reporting flag are read from appSettingsStore
                        // only when their slots are first filled, never on later passes.
                        logLevelSlot = F.d_2.I(activity.appSettingsStore.logLevel, policy)
                        c.Z(logLevelSlot)
                    }
                    val logLevel = logLevelSlot as d0_2<Any?>
                    c.p(false)
                    c.Q(1153114564)
                    var crashReportingSlot = c.G()
                    if (crashReportingSlot === empty) {
                        crashReportingSlot = F.d_2.I(activity.appSettingsStore.crashReportingEnabled, policy)
                        c.Z(crashReportingSlot)
                    }
                    val crashReporting = crashReportingSlot as d0_2<Any?>
                    c.p(false)
                    c.Q(1153119233)
                    var referralDataInit = c.G()
                    if (referralDataInit === empty) {
                        referralDataInit = DefaultValueSupplier(1)
                        c.Z(referralDataInit)
                    }
                    c.p(false)
                    val referralData = h0.c_2.M(arrayOf<Any?>(), null, referralDataInit as Function0<Any?>, c, 3072, 6) as d0_2<Any?>
                    c.Q(1153121846)
                    var passwordErrorInit = c.G()
                    if (passwordErrorInit === empty) {
                        passwordErrorInit = DefaultValueSupplier(2)
                        c.Z(passwordErrorInit)
                    }
                    c.p(false)
                    val passwordError = h0.c_2.M(arrayOf<Any?>(), null, passwordErrorInit as Function0<Any?>, c, 3072, 6) as d0_2<Any?>
                    c.Q(1153124249)
                    var confirmErrorInit = c.G()
                    if (confirmErrorInit === empty) {
                        confirmErrorInit = DefaultValueSupplier(3)
                        c.Z(confirmErrorInit)
                    }
                    c.p(false)
                    val confirmError = h0.c_2.M(arrayOf<Any?>(), null, confirmErrorInit as Function0<Any?>, c, 3072, 6) as d0_2<Any?>
                    c.Q(1153126090)
                    var uiStateSlot = c.G()
                    if (uiStateSlot === empty) {
                        uiStateSlot = F.d_2.I(null, policy)
                        c.Z(uiStateSlot)
                    }
                    val uiState = uiStateSlot as d0_2<Any?>
                    c.p(false)
                    c.Q(1153129046)
                    var headerTextInit = c.G()
                    if (headerTextInit === empty) {
                        headerTextInit = DefaultValueSupplier(4)
                        c.Z(headerTextInit)
                    }
                    c.p(false)
                    val headerText = h0.c_2.M(arrayOf<Any?>(), null, headerTextInit as Function0<Any?>, c, 3072, 6) as d0_2<Any?>
                    c.Q(1153131606)
                    var headerFlagInit = c.G()
                    if (headerFlagInit === empty) {
                        headerFlagInit = DefaultValueSupplier(5)
                        c.Z(headerFlagInit)
                    }
                    c.p(false)
                    val headerFlag = h0.c_2.M(arrayOf<Any?>(), null, headerFlagInit as Function0<Any?>, c, 3072, 6) as d0_2<Any?>
                    c.Q(1153133322)
                    var emailErrorSlot = c.G()
                    if (emailErrorSlot === empty) {
                        emailErrorSlot = F.d_2.I(null, policy)
                        c.Z(emailErrorSlot)
                    }
                    val emailError = emailErrorSlot as d0_2<Any?>
                    c.p(false)
                    c.Q(1153135670)
                    var referralBusySlot = c.G()
                    if (referralBusySlot === empty) {
                        referralBusySlot = F.d_2.I(null, policy)
                        c.Z(referralBusySlot)
                    }
                    val referralBusy = referralBusySlot as d0_2<Any?>
                    c.p(false)
                    c.Q(1153138530)
                    var referralLoadedSlot = c.G()
                    if (referralLoadedSlot === empty) {
                        referralLoadedSlot = F.d_2.I(false, policy)
                        c.Z(referralLoadedSlot)
                    }
                    val referralLoaded = referralLoadedSlot as d0_2<Any?>
                    c.p(false)
                    c.Q(1153140674)
                    var billingBusySlot = c.G()
                    if (billingBusySlot === empty) {
                        billingBusySlot = F.d_2.I(false, policy)
                        c.Z(billingBusySlot)
                    }
                    val billingBusy = billingBusySlot as d0_2<Any?>
                    c.p(false)
                    c.Q(1153142858)
                    var referralErrorSlot = c.G()
                    if (referralErrorSlot === empty) {
                        referralErrorSlot = F.d_2.I(null, policy)
                        c.Z(referralErrorSlot)
                    }
                    val referralError = referralErrorSlot as d0_2<Any?>
                    c.p(false)
                    c.Q(1153145322)
                    var billingErrorSlot = c.G()
                    if (billingErrorSlot === empty) {
                        billingErrorSlot = F.d_2.I(null, policy)
                        c.Z(billingErrorSlot)
                    }
                    val billingError = billingErrorSlot as d0_2<Any?>
                    c.p(false)
                    val currentScreen = screen.value as Screen?
                    c.Q(1153161700)
                    // `or` is used rather than `||`, so both c.f and c.h are always evaluated. The
                    // effect is rebuilt when either returns true or the slot is still empty.
                    val settingsChanged = c.f(screen) or c.h(activity)
                    var settingsEffect = c.G()
                    if (settingsChanged || settingsEffect === empty) {
                        settingsEffect = SettingsCollector(activity, screen, referralLoaded, referralError, referralBusy, null)
                        c.Z(settingsEffect)
                    }
                    c.p(false)
                    // currentScreen is read from screen just before this call and passed alongside
                    // the effect.
                    F.d_2.e(c, settingsEffect as Function2<Any?, Any?, Any?>, currentScreen)
                    val resetTokenValue = activity.resetToken.value as String?
                    c.Q(1153174717)
                    // The reset-link and reset-token effects are rebuilt on the same five checks.
                    // They differ only in the value passed with them: resetToken here and
                    // resetError below.
                    val resetLinkChanged = c.h(activity) or c.f(referralData) or c.f(headerText) or c.f(headerFlag) or c.f(screen)
                    var resetLinkEffect = c.G()
                    if (resetLinkChanged || resetLinkEffect === empty) {
                        resetLinkEffect = ResetLinkEffect(activity, referralData, headerText, headerFlag, emailError, screen, null)
                        c.Z(resetLinkEffect)
                    }
                    c.p(false)
                    F.d_2.e(c, resetLinkEffect as Function2<Any?, Any?, Any?>, resetTokenValue)
                    val resetErrorValue = activity.resetError.value as String?
                    c.Q(1153187521)
                    val resetTokenChanged = c.h(activity) or c.f(referralData) or c.f(headerText) or c.f(headerFlag) or c.f(screen)
                    var resetTokenEffect = c.G()
                    if (resetTokenChanged || resetTokenEffect === empty) {
                        resetTokenEffect = ResetTokenEffect(activity, referralData, headerText, headerFlag, emailError, screen, null)
                        c.Z(resetTokenEffect)
                    }
                    c.p(false)
                    F.d_2.e(c, resetTokenEffect as Function2<Any?, Any?, Any?>, resetErrorValue)
                    val verifyTokenValue = activity.verifyToken.value as String?
                    c.Q(1153200292)
                    // The verify and sign-up effects are rebuilt only on the activity and screen
                    // checks. The verify effect gets verifyToken and the sign-up effect gets
                    // verifyError.
                    val verifyChanged = c.h(activity) or c.f(screen)
                    var verifyEffect = c.G()
                    if (verifyChanged || verifyEffect === empty) {
                        verifyEffect = PendingEmailVerifyEffect(activity, screen, null)
                        c.Z(verifyEffect)
                    }
                    c.p(false)
                    F.d_2.e(c, verifyEffect as Function2<Any?, Any?, Any?>, verifyTokenValue)
                    val verifyErrorValue = activity.verifyError.value as String?
                    c.Q(1153210184)
                    val signUpChanged = c.h(activity) or c.f(screen)
                    var signUpEffect = c.G()
                    if (signUpChanged || signUpEffect === empty) {
                        signUpEffect = PendingEmailSignUpEffect(activity, screen, null)
                        c.Z(signUpEffect)
                    }
                    c.p(false)
                    F.d_2.e(c, signUpEffect as Function2<Any?, Any?, Any?>, verifyErrorValue)
                    val screenValue = screen.value as Screen?
                    c.Q(1153220528)
                    // The back action is registered only on these seven screens. On any other
                    // screen, including null, no back action is passed on here.
                    if (screenValue == Screen.Settings || screenValue == Screen.Logs || screenValue == Screen.InviteEarn || screenValue == Screen.ForgotPassword || screenValue == Screen.ResetPassword || screenValue == Screen.VerifyEmailPending || screenValue == Screen.VerifyEmail) {
                        c.Q(1153231100)
                        // The back action is rebuilt when screen, referralData or activity
                        // changes; the other states it holds are not checked.
                        val backChanged = c.f(screen) or c.f(referralData) or c.h(activity)
                        var backAction = c.G()
                        if (backChanged || backAction === empty) {
                            backAction = AuthFlowAction(activity, screen, uiState, referralData, emailError, mode, 0)
                            c.Z(backAction)
                        }
                        c.p(false)
                        a.a_2.a(false, backAction as Function0<Any?>, c, 0, 1)
                    }
                    c.p(false)
                    // The activity and nineteen states are passed in a fixed order; changing that
                    // order mismatches MainScreenContent's parameters.
                    AppTheme(
                        N.f_2.b(
                            -974408720,
                            MainScreenContent(
                                activity, passwordError, confirmError, screen, headerText, headerFlag, referralData, email, password, confirmPassword,
                                mode, uiState, logLevel, crashReporting, referralError, billingError, referralBusy, referralLoaded, billingBusy, emailError
                            ),
                            c
                        ), c, 6
                    )
                }
                return Unit
            }
            1 -> {
                val c = p1 as F.p_2
                if (((p2 as Number).toInt() and 3) == 2 && c.x()) {
                    c.L()
                } else {
                    // Branches 1 and 3 show a label as is, while branch 2 and the else branch turn
                    // an enum name into display text.
                    E1_2.b((captured as RegionOption).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                }
                return Unit
            }
            2 -> {
                val c = p1 as F.p_2
                if (((p2 as Number).toInt() and 3) == 2 && c.x()) {
                    c.L()
                } else {
                    // Locale.ROOT keeps lowercasing the same on every device locale. Only the
                    // first character is raised and underscores stay, so a name like AB_CD reads
                    // Ab_cd.
                    E1_2.b((captured as RouteMode).name.lowercase(java.util.Locale.ROOT).replaceFirstChar { it.uppercase() }, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                }
                return Unit
            }
            3 -> {
                val c = p1 as F.p_2
                if (((p2 as Number).toInt() and 3) == 2 && c.x()) {
                    c.L()
                } else {
                    E1_2.b((captured as LocaleProfile).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 3 lands here, so captured must then be a LogLevel.
                val c = p1 as F.p_2
                if (((p2 as Number).toInt() and 3) == 2 && c.x()) {
                    c.L()
                } else {
                    E1_2.b((captured as LogLevel).name.lowercase(java.util.Locale.ROOT).replaceFirstChar { it.uppercase() }, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                }
                return Unit
            }
        }
    }

    companion object {
        // Loads the referral info, reporting progress and errors through the given states.
        suspend fun refreshReferral(activity: MainActivity, referralBusy: MutableState<in Boolean>, referralError: MutableState<in String?>, referralData: MutableState<in ReferralMeResponse?>) {
            // Busy is set and any earlier error is cleared before the request, so a new attempt
            // starts with no old message.
            referralBusy.value = true
            referralError.value = null
            try {
                // On failure referralData is not assigned and keeps its previous value.
                referralData.value = activity.apiClient.api.referralMe().data
            } catch (e: Exception) {
                // Only the formatted message is kept; the exception is not rethrown.
                referralError.value = ConnectionErrorFormatter.INSTANCE.format(e)
            } finally {
                // This runs after both success and failure, so busy returns to false either way.
                referralBusy.value = false
            }
        }
    }
}
