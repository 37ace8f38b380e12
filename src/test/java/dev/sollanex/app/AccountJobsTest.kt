/*
 * Drives the app through the phone fixture from PhoneTest. It launches the app, types into fields
 * by label, taps by visible text, and waits for text in a dump of the screen. phone.backend serves
 * the API and the mail links. Several tests also check state behind the UI after a flow, such as
 * SessionStore, DeviceStore, VpnConnectionStore and the tunnel region. Some tests call the API
 * directly through a separate TunoApiClient, so that the server can change without going through
 * the app's own session. Text is matched as the dump writes it, with labels quoted and chips
 * marked selected or not.
 */
package dev.sollanex.app

import android.net.Uri
import api.ApiException
import backend.Billing
import dev.sollanex.app.data.DeviceStore
import dev.sollanex.app.data.ForgotPasswordRequest
import dev.sollanex.app.data.RefreshRequest
import dev.sollanex.app.data.ResetPasswordRequest
import dev.sollanex.app.data.SessionStore
import dev.sollanex.app.data.TunoApiClient
import dev.sollanex.app.data.VpnConnectionStore
import dev.sollanex.app.vpn.TunoVpnService
import device.PhoneTest
import device.TestPhone
import googlesignin.GoogleCredentialProvider
import java.time.Duration
import java.util.function.Supplier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.experimental.LazyApplication

/** Issues 5 and 6: the signed-out home and the account jobs, through MainActivity's screens. */
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountJobsTest : PhoneTest() {
    /**
     * The single address most tests create, sign in with and assert on; bob's addresses appear
     * only where a second account is needed.
     */
    private val ann = "ann@example.com"

    private fun assertShowsNot(text: String) {
        val screen = phone.screen()
        // The failure message carries the whole screen dump, so a failing run shows what was
        // visible.
        assertFalse("$text in:\n$screen", text in screen)
    }

    /** The password is changed from a reset mail on another device: the server ends every session. */
    private fun resetPasswordElsewhere(email: String) = runBlocking {
        // This is a client separate from the app's, so the app's stored session is untouched until
        // it next talks to the server.
        val api = TunoApiClient(phone.backend.baseUrl()).api
        api.forgotPassword(ForgotPasswordRequest(email))
        // The token is read from the query of the newest reset link; the non-null assertion fails
        // the test if the link has no token.
        api.resetPassword(ResetPasswordRequest(Uri.parse(phone.mailLink("reset")).getQueryParameter("token")!!, "other-password"))
    }

    @Test
    fun signedOutHomeShowsTheChoiceAndTheFormAnswers() {
        phone.launch().waitFor("Sign in & register device")
        phone.assertShows("\"TunoVPN\"", "\"Not connected\"", "chip \"Sign in\" (selected)", "chip \"Create account\" (not selected)",
            "field \"Email\" = \"\"", "field \"Password\" = \"\"", "button \"Continue with Google\"")
        phone.type("Email", ann)
        phone.type("Password", "secret-words")
        // The password field masks each character, so the 12 characters of "secret-words" show as
        // 12 bullets.
        phone.assertShows("field \"Email\" = \"$ann\"", "field \"Password\" = \"••••••••••••\"")
        phone.tap("Show password")
        phone.assertShows("field \"Password\" = \"secret-words\"")
        // Switching the chip adds the invite code field and renames the submit button.
        phone.tap("Create account")
        phone.assertShows("chip \"Create account\" (selected)", "field \"Invite code (if required)\"", "button \"Create account & register device\"")
    }

    @Test
    fun theSavedSessionIsRestoredAtStartAndARefusedOneEndsSignedOut() {
        // Access tokens this short are refreshed by the restore at each start.
        phone.backend.setAccessTokenLife(Duration.ofSeconds(10))
        phone.account(ann)
        phone.launch().signIn(ann)
        phone.restart()
        // With a 10-second access token, this restart goes through the restore's refresh before
        // the signed-in text appears.
        phone.waitFor("Signed in as $ann")
        resetPasswordElsewhere(ann)
        phone.restart()
        // The server refuses the saved session, so the start ends on the signed-out form and the
        // stored session is removed.
        phone.waitFor("Sign in & register device")
        phone.assertShows("\"Not connected\"")
        assertNull(SessionStore(phone.app).load())
    }

    @Test
    fun signInShowsTheProfileOrTheServersMessageAndTheVerificationPrompt() {
        phone.account(ann)
        // Registered through the API and never verified, so signing in is refused with the
        // server's text after the app's "Sign in failed:" prefix.
        runBlocking { TunoApiClient(phone.backend.baseUrl()).api.register(dev.sollanex.app.data.RegisterRequest("bob@example.com", TestPhone.PASSWORD)) }
        phone.launch()
        phone.type("Email", "bob@example.com")
        phone.type("Password", TestPhone.PASSWORD)
        phone.tap("Sign in & register device")
        phone.waitFor("Sign in failed: Please verify your email before signing in.")
        val firstLink = phone.mailLink("verify")
        phone.tap("Resend verification email")
        phone.waitFor("If an account is waiting for verification, a new link has been sent.")
        // The resend must have produced a mail whose link differs from the first one.
        assertTrue(phone.mailLink("verify") != firstLink)

        phone.type("Email", ann)
        phone.type("Password", "wrong-password")
        phone.tap("Sign in & register device")
        phone.waitFor("Sign in failed: Invalid email or password.")
        // The resend button belongs to the unverified case only; a wrong password must not offer
        // it.
        assertShowsNot("Resend verification email")
        phone.signIn(ann)
        phone.assertShows("Signed in — device registered")
    }

    /**
     * Leaves the app on the check-your-email screen; callers wait for its text themselves.
     */
    private fun createAccount() {
        phone.launch().tap("Create account")
        phone.type("Email", ann)
        phone.type("Password", TestPhone.PASSWORD)
        phone.tap("Create account & register device")
    }

    @Test
    fun createAccountShowsCheckYourEmailResendsAndRefusesATakenAddress() {
        createAccount()
        phone.waitFor("We sent a confirmation link to $ann.")
        val firstLink = phone.mailLink("verify")
        phone.tap("Resend verification email")
        phone.waitFor("If an account is waiting for verification, a new link has been sent.")
        assertTrue(phone.mailLink("verify") != firstLink)

        phone.tap("Back to sign in")
        phone.tap("Create account")
        // Only the password is typed again; the test relies on the Email field still holding ann's
        // address.
        phone.type("Password", TestPhone.PASSWORD)
        phone.tap("Create account & register device")
        phone.waitFor("An account with this email already exists.")
    }

    @Test
    fun theVerifyLinkSignsInAndALinkWithoutATokenShowsItsError() {
        createAccount()
        phone.waitFor("Check your email")
        // A link whose token parameter is empty must show the invalid-link error.
        phone.open("tunovpn://verify?token=")
        phone.waitFor("Verification link is invalid. Request a new one.")
        // The mailed link verifies the address and signs in without a password.
        phone.open(phone.mailLink("verify"))
        phone.waitFor("Signed in as $ann")
    }

    @Test
    fun forgotPasswordChecksTheAddressThenSendsTheLink() {
        phone.account(ann)
        phone.launch()
        phone.tap("Forgot password?")
        // An address without "@" is refused with a message.
        phone.type("Email", "ann.example.com")
        phone.tap("Send reset link")
        phone.waitFor("Enter a valid email address.")
        phone.type("Email", ann)
        phone.tap("Send reset link")
        phone.waitFor("If an account exists for that email, we sent a reset link.")
        phone.mailLink("reset")
    }

    @Test
    fun theResetLinkChecksTheFormThenTheNewPasswordSignsInAndTheOldOneNot() {
        phone.account(ann)
        phone.launch()
        phone.tap("Forgot password?")
        phone.type("Email", ann)
        phone.tap("Send reset link")
        phone.waitFor("we sent a reset link")
        phone.open(phone.mailLink("reset"))
        phone.waitFor("Choose a new password for your account.")
        phone.type("New password", "short")
        phone.type("Confirm password", "short")
        phone.tap("Update password")
        // Both fields show the length error, so the message appears exactly twice in the dump.
        assertEquals(2, Regex("Password must be at least 8 characters.").findAll(phone.screen()).count())
        phone.type("New password", "second-password")
        phone.type("Confirm password", "other-password")
        phone.tap("Update password")
        phone.waitFor("Passwords do not match.")
        phone.type("Confirm password", "second-password")
        phone.tap("Update password")
        phone.waitFor("Signed in as $ann")

        phone.signOut()
        phone.type("Email", ann)
        phone.type("Password", TestPhone.PASSWORD)
        phone.tap("Sign in & register device")
        // After the reset, the original password is refused and only the new one signs in.
        phone.waitFor("Sign in failed: Invalid email or password.")
        phone.signIn(ann, "second-password")
    }

    @Test
    fun googleSignInCancelledIsQuietAndAChosenAccountSignsIn() {
        phone.launch()
        phone.tap("Continue with Google")
        // Nothing is chosen in the Google dialog. The wait lets the cancelled flow finish, and the
        // home must still be signed out with no error text.
        phone.pass(1000)
        phone.assertShows("\"Not connected\"", "Sign in & register device")
        // From here, the account chooser returns this address, so the next tap completes a Google
        // sign-in.
        GoogleCredentialProvider.accountChooser = Supplier { "bob@gmail.com" }
        phone.tap("Continue with Google")
        phone.waitFor("Signed in as bob@gmail.com")
    }

    @Test
    fun signOutRevokesTheSessionStopsTheTunnelAndClearsTheStores() {
        phone.paidAndReady(ann)
        phone.launch().signIn(ann)
        phone.waitFor("button \"Connect\"")
        phone.tap("Connect")
        phone.waitFor("Disconnect", 15)
        // Captured before signing out, so that revocation can be checked against the server
        // afterwards.
        val refreshToken = SessionStore(phone.app).load()!!.refreshToken

        phone.signOut()
        phone.assertShows("\"Not connected\"")
        // Signing out must clear the tunnel region and all three stores checked below.
        assertNull(TunoVpnService.tunnelRegion.value)
        assertNull(SessionStore(phone.app).load())
        assertNull(DeviceStore(phone.app).getDeviceId())
        assertFalse(VpnConnectionStore(phone.app).getWasConnected())
        val refused = runCatching { runBlocking { TunoApiClient(phone.backend.baseUrl()).api.refresh(RefreshRequest(refreshToken)) } }
        // A refresh that succeeded would leave no exception, and the cast of null would then fail
        // the test.
        assertEquals(401, (refused.exceptionOrNull() as ApiException).code)
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndARefusedRefreshShowsTheSignedOutHome() {
        // A 2-second token life, with waits of 2500 ms below, ensures the token has expired before
        // each reload.
        phone.backend.setAccessTokenLife(Duration.ofSeconds(2))
        phone.account(ann)
        phone.launch().signIn(ann)
        phone.waitFor("Your plan has expired.")
        phone.pass(2500)
        Billing.markPaid(phone.backend, ann)
        phone.tap("Manage billing") // the plan card's button reloads the profile
        // The reload after the expiry must refresh the token and show the paid plan.
        phone.waitUntil("the plan") { "Your plan has expired." !in phone.screen() }

        resetPasswordElsewhere(ann)
        phone.pass(2500)
        phone.tap("Settings") // reloads the profile
        // The refresh is refused after the reset elsewhere, so the app drops the stored session.
        phone.waitUntil("the session's end") { SessionStore(phone.app).load() == null }
        phone.tap("Back")
        phone.waitFor("Sign in & register device")
    }
}
