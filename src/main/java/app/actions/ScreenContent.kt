/*
 * Supplies composable bodies as a two-argument function: kind picks which body runs and captured
 * holds its one input. Kind 0 takes a MainActivity, remembers the login, password-reset, settings
 * and referral states, launches effects keyed on the current screen and on the activity's reset
 * and verify tokens and errors, adds a back handler on some screens, and draws MainScreenContent
 * inside AppTheme with those states. The other kinds each draw one Text label from a RegionOption,
 * RouteMode, LocaleProfile or LogLevel. refreshReferral fills referral states like those kind 0
 * remembers, setting busy and error states around the call.
 */
package app.actions

import androidx.activity.compose.BackHandlers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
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
import material.TextKt
import theme.AppTheme

// Composable content lambdas; `kind` selects which one runs.
class ScreenContent(val kind: Int, val captured: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch first checks p2. When its low two bits equal 2 and c.skipping is true, only c.skipToGroupEnd()
     * runs and nothing is drawn. For example, p2 = 6 gives 6 and 3 = 2, so drawing then depends on
     * c.skipping.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 1 to 3 pick their own label type; any other kind that isn't 0, negative ones
        // included, falls to the else branch and casts captured to LogLevel.
        when (kind) {
            0 -> {
                // p1 must be the Composer and p2 the change flags as a Number; any other types
                // fail the casts with ClassCastException.
                val c = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Each remembered value sits between its own startReplaceGroup and
                    // endReplaceGroup, so its slot stays tied to that group key across passes;
                    // every start needs its matching end before the next group opens.
                    c.startReplaceGroup(1153100607)
                    // Every slot below follows one rule. A new state is built only while the
                    // stored slot is identical to `empty`, and it is then stored with c.updateRememberedValue. Later
                    // passes reuse the stored object, so initial values are read once.
                    var emailSlot = c.rememberedValue()
                    // Composer.Empty is what rememberedValue returns for a slot never written, and
                    // it is compared by identity, so a stored value that merely equals it still
                    // counts as filled.
                    val empty = Composer.Empty
                    if (emailSlot === empty) {
                        emailSlot = mutableStateOf("")
                        c.updateRememberedValue(emailSlot)
                    }
                    // The cast is unchecked; the slot holds the MutableState made at first
                    // composition, which is reused from then on.
                    val email = emailSlot as MutableState<Any?>
                    c.endReplaceGroup()
                    c.startReplaceGroup(1153102527)
                    var passwordSlot = c.rememberedValue()
                    if (passwordSlot === empty) {
                        passwordSlot = mutableStateOf("")
                        c.updateRememberedValue(passwordSlot)
                    }
                    val password = passwordSlot as MutableState<Any?>
                    c.endReplaceGroup()
                    c.startReplaceGroup(1153104511)
                    var inviteCodeSlot = c.rememberedValue()
                    if (inviteCodeSlot === empty) {
                        inviteCodeSlot = mutableStateOf("")
                        c.updateRememberedValue(inviteCodeSlot)
                    }
                    val inviteCode = inviteCodeSlot as MutableState<Any?>
                    c.endReplaceGroup()
                    c.startReplaceGroup(1153106444)
                    var modeSlot = c.rememberedValue()
                    if (modeSlot === empty) {
                        // A new composition starts in sign-in mode; MainScreenContent gets this
                        // state and can change it.
                        modeSlot = mutableStateOf(AuthMode.SignIn)
                        c.updateRememberedValue(modeSlot)
                    }
                    val mode = modeSlot as MutableState<Any?>
                    c.endReplaceGroup()
                    c.startReplaceGroup(1153109250)
                    var screenInit = c.rememberedValue()
                    if (screenInit === empty) {
                        // The supplier object itself is remembered, so rememberSaveable receives
                        // the same instance on each pass.
                        screenInit = DefaultValueSupplier(0)
                        c.updateRememberedValue(screenInit)
                    }
                    c.endReplaceGroup()
                    // screen, resetToken, forgotPasswordEmail, forgotPasswordSent, newPassword and
                    // confirmNewPassword come from ComposeUtils.rememberSaveable with a DefaultValueSupplier (kinds 0 to
                    // 5) instead of mutableStateOf. Each supplier is cached by the same empty-slot rule.
                    val screen = runtime.ComposeUtils.rememberSaveable(arrayOf<Any?>(), null, screenInit as Function0<Any?>, c, 3072, 6) as MutableState<Any?>
                    c.startReplaceGroup(1153111291)
                    var logLevelSlot = c.rememberedValue()
                    // Kind 0 needs captured to be a MainActivity; the cast happens here, and every
                    // later state, effect and the back action use this activity.
                    val activity = captured as MainActivity
                    if (logLevelSlot === empty) {
                        // This state is seeded from appSettingsStore rather than bound to it;
                        // nothing in this method writes the chosen level back to the store.
                        logLevelSlot = mutableStateOf(activity.appSettingsStore.logLevel)
                        c.updateRememberedValue(logLevelSlot)
                    }
                    val logLevel = logLevelSlot as MutableState<Any?>
                    c.endReplaceGroup()
                    c.startReplaceGroup(1153114564)
                    var crashReportingSlot = c.rememberedValue()
                    if (crashReportingSlot === empty) {
                        // Crash reporting is seeded from the store the same way as the log level.
                        crashReportingSlot = mutableStateOf(activity.appSettingsStore.crashReportingEnabled)
                        c.updateRememberedValue(crashReportingSlot)
                    }
                    val crashReporting = crashReportingSlot as MutableState<Any?>
                    c.endReplaceGroup()
                    c.startReplaceGroup(1153119233)
                    var resetTokenInit = c.rememberedValue()
                    if (resetTokenInit === empty) {
                        resetTokenInit = DefaultValueSupplier(1)
                        c.updateRememberedValue(resetTokenInit)
                    }
                    c.endReplaceGroup()
                    val resetToken = runtime.ComposeUtils.rememberSaveable(arrayOf<Any?>(), null, resetTokenInit as Function0<Any?>, c, 3072, 6) as MutableState<Any?>
                    c.startReplaceGroup(1153121846)
                    var forgotPasswordEmailInit = c.rememberedValue()
                    if (forgotPasswordEmailInit === empty) {
                        forgotPasswordEmailInit = DefaultValueSupplier(2)
                        c.updateRememberedValue(forgotPasswordEmailInit)
                    }
                    c.endReplaceGroup()
                    val forgotPasswordEmail = runtime.ComposeUtils.rememberSaveable(arrayOf<Any?>(), null, forgotPasswordEmailInit as Function0<Any?>, c, 3072, 6) as MutableState<Any?>
                    c.startReplaceGroup(1153124249)
                    var forgotPasswordSentInit = c.rememberedValue()
                    if (forgotPasswordSentInit === empty) {
                        forgotPasswordSentInit = DefaultValueSupplier(3)
                        c.updateRememberedValue(forgotPasswordSentInit)
                    }
                    c.endReplaceGroup()
                    val forgotPasswordSent = runtime.ComposeUtils.rememberSaveable(arrayOf<Any?>(), null, forgotPasswordSentInit as Function0<Any?>, c, 3072, 6) as MutableState<Any?>
                    c.startReplaceGroup(1153126090)
                    var forgotPasswordErrorSlot = c.rememberedValue()
                    if (forgotPasswordErrorSlot === empty) {
                        // null here means no forgot-password error is showing; the other error and
                        // message states below start null the same way.
                        forgotPasswordErrorSlot = mutableStateOf(null)
                        c.updateRememberedValue(forgotPasswordErrorSlot)
                    }
                    val forgotPasswordError = forgotPasswordErrorSlot as MutableState<Any?>
                    c.endReplaceGroup()
                    c.startReplaceGroup(1153129046)
                    var newPasswordInit = c.rememberedValue()
                    if (newPasswordInit === empty) {
                        newPasswordInit = DefaultValueSupplier(4)
                        c.updateRememberedValue(newPasswordInit)
                    }
                    c.endReplaceGroup()
                    val newPassword = runtime.ComposeUtils.rememberSaveable(arrayOf<Any?>(), null, newPasswordInit as Function0<Any?>, c, 3072, 6) as MutableState<Any?>
                    c.startReplaceGroup(1153131606)
                    var confirmNewPasswordInit = c.rememberedValue()
                    if (confirmNewPasswordInit === empty) {
                        confirmNewPasswordInit = DefaultValueSupplier(5)
                        c.updateRememberedValue(confirmNewPasswordInit)
                    }
                    c.endReplaceGroup()
                    val confirmNewPassword = runtime.ComposeUtils.rememberSaveable(arrayOf<Any?>(), null, confirmNewPasswordInit as Function0<Any?>, c, 3072, 6) as MutableState<Any?>
                    c.startReplaceGroup(1153133322)
                    var resetPasswordErrorSlot = c.rememberedValue()
                    if (resetPasswordErrorSlot === empty) {
                        resetPasswordErrorSlot = mutableStateOf(null)
                        c.updateRememberedValue(resetPasswordErrorSlot)
                    }
                    val resetPasswordError = resetPasswordErrorSlot as MutableState<Any?>
                    c.endReplaceGroup()
                    c.startReplaceGroup(1153135670)
                    var referralSlot = c.rememberedValue()
                    if (referralSlot === empty) {
                        referralSlot = mutableStateOf(null)
                        c.updateRememberedValue(referralSlot)
                    }
                    val referral = referralSlot as MutableState<Any?>
                    c.endReplaceGroup()
                    c.startReplaceGroup(1153138530)
                    var referralLoadingSlot = c.rememberedValue()
                    if (referralLoadingSlot === empty) {
                        // Referral loading and invite resetting both start false, so no spinner
                        // shows before an effect or action sets them.
                        referralLoadingSlot = mutableStateOf(false)
                        c.updateRememberedValue(referralLoadingSlot)
                    }
                    val referralLoading = referralLoadingSlot as MutableState<Any?>
                    c.endReplaceGroup()
                    c.startReplaceGroup(1153140674)
                    var inviteResettingSlot = c.rememberedValue()
                    if (inviteResettingSlot === empty) {
                        inviteResettingSlot = mutableStateOf(false)
                        c.updateRememberedValue(inviteResettingSlot)
                    }
                    val inviteResetting = inviteResettingSlot as MutableState<Any?>
                    c.endReplaceGroup()
                    c.startReplaceGroup(1153142858)
                    var referralErrorSlot = c.rememberedValue()
                    if (referralErrorSlot === empty) {
                        referralErrorSlot = mutableStateOf(null)
                        c.updateRememberedValue(referralErrorSlot)
                    }
                    val referralError = referralErrorSlot as MutableState<Any?>
                    c.endReplaceGroup()
                    c.startReplaceGroup(1153145322)
                    var inviteMessageSlot = c.rememberedValue()
                    if (inviteMessageSlot === empty) {
                        inviteMessageSlot = mutableStateOf(null)
                        c.updateRememberedValue(inviteMessageSlot)
                    }
                    val inviteMessage = inviteMessageSlot as MutableState<Any?>
                    c.endReplaceGroup()
                    // Reading screen.value during composition makes this pass recompose when the
                    // screen changes, and the value becomes the key passed to the refresh effect.
                    val currentScreen = screen.value as Screen?
                    c.startReplaceGroup(1153161700)
                    // `or` is used rather than `||`, so both c.changed and c.changedInstance are always evaluated. The
                    // effect is rebuilt when either returns true or the slot is still empty.
                    val screenRefreshChanged = c.changed(screen) or c.changedInstance(activity)
                    var screenRefreshEffect = c.rememberedValue()
                    if (screenRefreshChanged || screenRefreshEffect === empty) {
                        // The three referral states go in busy, error, data order, the same order
                        // refreshReferral takes them.
                        screenRefreshEffect = ScreenRefreshEffect(activity, screen, referralLoading, referralError, referral, null)
                        c.updateRememberedValue(screenRefreshEffect)
                    }
                    c.endReplaceGroup()
                    runtime.ComposeUtils.launchedEffect(c, screenRefreshEffect as Function2<Any?, Any?, Any?>, currentScreen)
                    // This is the activity's resetToken state, separate from the local saveable
                    // resetToken above; its current value is what the reset-link effect is keyed
                    // on.
                    val resetTokenValue = activity.resetToken.value
                    c.startReplaceGroup(1153174717)
                    // The reset-link and reset-error effects are rebuilt on the same five checks.
                    // They differ only in the value passed with them: resetToken here and
                    // resetError below.
                    val resetLinkChanged = c.changedInstance(activity) or c.changed(resetToken) or c.changed(newPassword) or c.changed(confirmNewPassword) or c.changed(screen)
                    var resetLinkEffect = c.rememberedValue()
                    if (resetLinkChanged || resetLinkEffect === empty) {
                        resetLinkEffect = ResetLinkEffect(activity, resetToken, newPassword, confirmNewPassword, resetPasswordError, screen, null)
                        c.updateRememberedValue(resetLinkEffect)
                    }
                    c.endReplaceGroup()
                    // Passing resetTokenValue with the effect ties the launch to the activity's
                    // token, not to the local reset-token field.
                    runtime.ComposeUtils.launchedEffect(c, resetLinkEffect as Function2<Any?, Any?, Any?>, resetTokenValue)
                    val resetErrorValue = activity.resetError.value
                    c.startReplaceGroup(1153187521)
                    val resetLinkErrorChanged = c.changedInstance(activity) or c.changed(resetToken) or c.changed(newPassword) or c.changed(confirmNewPassword) or c.changed(screen)
                    var resetLinkErrorEffect = c.rememberedValue()
                    if (resetLinkErrorChanged || resetLinkErrorEffect === empty) {
                        resetLinkErrorEffect = ResetLinkErrorEffect(activity, resetToken, newPassword, confirmNewPassword, resetPasswordError, screen, null)
                        c.updateRememberedValue(resetLinkErrorEffect)
                    }
                    c.endReplaceGroup()
                    runtime.ComposeUtils.launchedEffect(c, resetLinkErrorEffect as Function2<Any?, Any?, Any?>, resetErrorValue)
                    // The verify token is read from the activity here, just before its effect's
                    // group opens, in the same pattern as the reset token.
                    val verifyTokenValue = activity.verifyToken.value
                    c.startReplaceGroup(1153200292)
                    // The verify and verify-error effects are rebuilt only on the activity and screen
                    // checks. The verify effect gets verifyToken and the verify-error effect gets
                    // verifyError.
                    val verifyLinkChanged = c.changedInstance(activity) or c.changed(screen)
                    var verifyLinkEffect = c.rememberedValue()
                    if (verifyLinkChanged || verifyLinkEffect === empty) {
                        verifyLinkEffect = VerifyLinkEffect(activity, screen, null)
                        c.updateRememberedValue(verifyLinkEffect)
                    }
                    c.endReplaceGroup()
                    runtime.ComposeUtils.launchedEffect(c, verifyLinkEffect as Function2<Any?, Any?, Any?>, verifyTokenValue)
                    val verifyErrorValue = activity.verifyError.value
                    c.startReplaceGroup(1153210184)
                    val verifyLinkErrorChanged = c.changedInstance(activity) or c.changed(screen)
                    var verifyLinkErrorEffect = c.rememberedValue()
                    if (verifyLinkErrorChanged || verifyLinkErrorEffect === empty) {
                        verifyLinkErrorEffect = VerifyLinkErrorEffect(activity, screen, null)
                        c.updateRememberedValue(verifyLinkErrorEffect)
                    }
                    c.endReplaceGroup()
                    runtime.ComposeUtils.launchedEffect(c, verifyLinkErrorEffect as Function2<Any?, Any?, Any?>, verifyErrorValue)
                    // The screen is read again here so the back-handler check sees the value
                    // current at this point in composition.
                    val screenValue = screen.value as Screen?
                    c.startReplaceGroup(1153220528)
                    // Only these seven screens get the handler; on any other screen no handler is
                    // added here and back presses go to whatever else handles them.
                    if (screenValue == Screen.Settings || screenValue == Screen.Logs || screenValue == Screen.InviteEarn || screenValue == Screen.ForgotPassword || screenValue == Screen.ResetPassword || screenValue == Screen.VerifyEmailPending || screenValue == Screen.VerifyEmail) {
                        c.startReplaceGroup(1153231100)
                        // The back action is rebuilt when screen, resetToken or activity
                        // changes; the other states it holds are not checked.
                        val backChanged = c.changed(screen) or c.changed(resetToken) or c.changedInstance(activity)
                        var backAction = c.rememberedValue()
                        if (backChanged || backAction === empty) {
                            // Besides screen and resetToken, the action holds forgotPasswordError,
                            // resetPasswordError and mode, so it can change them when back is
                            // pressed.
                            backAction = AuthFlowAction(activity, screen, forgotPasswordError, resetToken, resetPasswordError, mode, 0)
                            c.updateRememberedValue(backAction)
                        }
                        c.endReplaceGroup()
                        BackHandlers.backHandler(false, backAction as Function0<Any?>, c, 0, 1)
                    }
                    c.endReplaceGroup()
                    // MainScreenContent gets the activity and all nineteen states remembered
                    // above, so the screens it draws read and write the same states the effects
                    // and back action use.
                    AppTheme(
                        lambda.ComposableLambdaKt.rememberComposableLambda(
                            -974408720,
                            MainScreenContent(
                                activity, forgotPasswordEmail, forgotPasswordSent, screen, newPassword, confirmNewPassword, resetToken, email, password, inviteCode,
                                mode, forgotPasswordError, logLevel, crashReporting, referralError, inviteMessage, referral, referralLoading, inviteResetting, resetPasswordError
                            ),
                            c
                        ), c, 6
                    )
                }
                // Kind 0 returns Unit whether it drew or skipped.
                return Unit
            }
            1 -> {
                val c = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Kind 1 shows only the RegionOption's label; the other Text arguments stay at
                    // the values written here.
                    TextKt.text((captured as RegionOption).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                }
                return Unit
            }
            2 -> {
                val c = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The enum name is lowercased with Locale.ROOT, so the result doesn't depend
                    // on the device language, and only the first character is uppercased: a name
                    // like ABC_DEF shows as Abc_def, underscores kept.
                    TextKt.text((captured as RouteMode).name.lowercase(java.util.Locale.ROOT).replaceFirstChar { it.uppercase() }, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                }
                return Unit
            }
            3 -> {
                val c = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Kind 3 shows the LocaleProfile's label unchanged.
                    TextKt.text((captured as LocaleProfile).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                }
                return Unit
            }
            else -> {
                val c = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Uses the same casing as kind 2, so a LogLevel named DEBUG would show as
                    // Debug.
                    TextKt.text((captured as LogLevel).name.lowercase(java.util.Locale.ROOT).replaceFirstChar { it.uppercase() }, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                }
                return Unit
            }
        }
    }

    /**
     * refreshReferral is kept in the companion so it can be called with the activity and states,
     * without a ScreenContent instance.
     */
    companion object {
        // Loads the referral info, reporting progress and errors through the given states.
        suspend fun refreshReferral(activity: MainActivity, referralBusy: MutableState<in Boolean>, referralError: MutableState<in String?>, referralData: MutableState<in ReferralMeResponse?>) {
            // The `in` projections on the state types let callers pass the MutableState<Any?>
            // values built in invoke.
            referralBusy.value = true
            // Any old error is cleared before the request so the error state shows only this
            // attempt's failure.
            referralError.value = null
            try {
                // Data is assigned only on success, so a failed call keeps the earlier referral
                // data next to the new error.
                referralData.value = activity.apiClient.api.referralMe().data
            } catch (e: Exception) {
                // Only Exception subclasses are caught; the formatter turns them into the text
                // shown in the error state.
                referralError.value = ConnectionErrorFormatter.INSTANCE.format(e)
            } finally {
                // Busy returns to false on both success and failure because it is reset in
                // finally.
                referralBusy.value = false
            }
        }
    }
}
