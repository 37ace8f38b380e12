/*
 * Runs TunoApiClient against a local backend started on a free port, pointing the client at it
 * through the tuno.api.baseUrl property. Standard output is captured because the backend prints
 * the mailed links, and link pulls the latest token from that capture for verification and reset.
 * signedIn goes through register, verify, login and authenticateAfterSignIn in that order.
 * expireAccessToken sets the token lifetime to zero for one refresh, so the calls that follow hit
 * the client's expiry handling. stop restores the console and clears the property so neither leaks
 * into other tests.
 */
package dev.sollanex.app.data

import android.app.Application
import api.ApiException
import backend.BackendServer
import backend.Billing
import errors.userMessage
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.ServerSocket
import java.time.Duration
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The API jobs through TunoApiClient as the app uses it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TunoApiClientTest {
    private val console = System.out
    private val mail = ByteArrayOutputStream()
    private lateinit var backend: BackendServer
    private lateinit var client: TunoApiClient
    private lateinit var deviceStore: DeviceStore
    private val email = "ann@example.com"
    private val password = "first-password"

    @Before
    fun start() {
        // The key store replacement is installed before the stores below are created.
        AndroidKeyStoreStandIn.install()
        // Autoflush puts each printed link into the capture immediately.
        System.setOut(PrintStream(mail, true))
        // Port 0 lets the system pick a free port, which baseUrl then reports.
        backend = BackendServer.start(0)
        // The provisioning delay means the first config requests arrive before provisioning ends,
        // so fetchConfigWithRetry has to poll.
        backend.setProvisioningDelay(Duration.ofMillis(300))
        System.setProperty("tuno.api.baseUrl", backend.baseUrl())
        deviceStore = DeviceStore(RuntimeEnvironment.getApplication())
        client = newClient()
    }

    @After
    fun stop() {
        backend.stop()
        System.setOut(console)
        System.clearProperty("tuno.api.baseUrl")
    }

    /**
     * Every client gets a SessionStore on the same application, so a new client sees what an
     * earlier one saved.
     */
    private fun newClient() = TunoApiClient(sessionStore = SessionStore(RuntimeEnvironment.getApplication()))

    /** The token of the last mailed link of this kind, as the stand-in printed it. */
    private fun link(kind: String) =
        Regex("tunovpn://$kind\\?token=(\\S+)").findAll(mail.toString()).last().groupValues[1]

    /**
     * Returns the exception the block throws, or fails the test if the block returns; the
     * AssertionError is not an Exception, so the catch lets it through.
     */
    private suspend fun failure(block: suspend () -> Any): Exception =
        try {
            block()
            throw AssertionError("expected a failure")
        } catch (e: Exception) {
            e
        }

    /** A verified account, signed in as MainActivity.signIn does (tokens kept, device registered). */
    private suspend fun signedIn(): AuthResponse {
        client.api.register(RegisterRequest(email, password))
        client.api.verifyEmail(VerifyEmailRequest(link("verify")))
        val auth = client.api.login(LoginRequest(email, password)).data
        client.authenticateAfterSignIn(deviceStore, "test", auth)
        return auth
    }

    /** Leaves the client holding an access token the server sees as expired. */
    private suspend fun expireAccessToken() {
        // With a zero lifetime the refreshed token is already expired when issued. The lifetime is
        // then restored, so the client's own later refresh yields a working token.
        backend.setAccessTokenLife(Duration.ZERO)
        client.refreshAccessToken()
        backend.setAccessTokenLife(Duration.ofMinutes(15))
    }

    @Test
    fun signInKeepsTheSessionAndRegistersTheDevice(): Unit = runBlocking {
        signedIn()
        assertEquals(email, client.api.me().data.email)
        assertEquals(email, SessionStore(RuntimeEnvironment.getApplication()).load()!!.email)
        assertNotNull(deviceStore.getDeviceSecret())
    }

    @Test
    fun wrongPasswordIsA401WithTheServersMessage(): Unit = runBlocking {
        signedIn()
        val e = failure { client.api.login(LoginRequest(email, "wrong-password")) } as ApiException
        assertEquals(401, e.code)
        // For a 401, userMessage passes the server's own text through.
        assertEquals("Invalid email or password.", userMessage(e))
    }

    @Test
    fun registerThenVerifyFromTheMailedLink(): Unit = runBlocking {
        assertTrue(client.api.register(RegisterRequest(email, password)).data.verificationRequired)
        // Login before verification is refused with 403, and the message asks the user to verify.
        val early = failure { client.api.login(LoginRequest(email, password)) } as ApiException
        assertEquals(403, early.code)
        assertTrue(userMessage(early).contains("verify your email", ignoreCase = true))
        assertEquals(email, client.api.verifyEmail(VerifyEmailRequest(link("verify"))).data.email)
        assertEquals(email, client.api.login(LoginRequest(email, password)).data.email)
    }

    @Test
    fun forgotThenResetChangesThePassword(): Unit = runBlocking {
        signedIn()
        client.api.forgotPassword(ForgotPasswordRequest(email))
        client.api.resetPassword(ResetPasswordRequest(link("reset"), "second-password"))
        assertEquals(email, client.api.login(LoginRequest(email, "second-password")).data.email)
        // After the reset, the first password no longer works.
        assertEquals(401, (failure { client.api.login(LoginRequest(email, password)) } as ApiException).code)
    }

    @Test
    fun restoreRefreshesASavedSessionNearExpiry(): Unit = runBlocking {
        // A ten-second lifetime counts as near expiry, so restoring the saved session refreshes it
        // and stores a different access token.
        backend.setAccessTokenLife(Duration.ofSeconds(10))
        val auth = signedIn()
        backend.setAccessTokenLife(Duration.ofMinutes(15))
        val restored = newClient()
        assertEquals(SessionRestoreResult.Restored(email), restored.restoreSession(deviceStore, "test"))
        assertNotEquals(auth.accessToken, SessionStore(RuntimeEnvironment.getApplication()).load()!!.accessToken)
        assertEquals(email, restored.api.me().data.email)
    }

    @Test
    fun anExpiredTokenIsRefreshedOnce(): Unit = runBlocking {
        signedIn()
        expireAccessToken()
        assertEquals(email, client.api.me().data.email)
        // More requests than OkHttp runs at once to one host, expired together: all get through.
        expireAccessToken()
        // The timeout turns a stuck refresh, for example requests waiting on one another, into a
        // failure instead of a hang.
        val emails = withTimeout(20_000) { List(8) { async { client.api.me().data.email } }.awaitAll() }
        assertEquals(List(8) { email }, emails)
    }

    @Test
    fun aRefusedRefreshEndsTheSessionAndTellsTheListener(): Unit = runBlocking {
        signedIn()
        expireAccessToken()
        // Logging out after the token has expired means that the refresh triggered by the next
        // call is refused.
        client.logoutRemote()
        var expired = false
        // The listener is set after logout, so it can fire only for the refused refresh during the
        // call below.
        client.sessionExpiredListener = SessionExpiredListener { expired = true }
        assertEquals(401, (failure { client.api.me() } as ApiException).code)
        assertTrue(expired)
        // The refused refresh also deletes the saved session.
        assertNull(SessionStore(RuntimeEnvironment.getApplication()).load())
    }

    @Test
    fun configIsPolledUntilProvisionedForAPaidAccount(): Unit = runBlocking {
        signedIn()
        Billing.markPaid(backend, email)
        val config = client.fetchConfigWithRetry(deviceStore, "de")
        assertEquals("de", config.region)
        // The config carries the requested region and the local backend's server address.
        assertEquals("127.0.0.3", config.shadowsocks.server)
    }

    @Test
    fun configWithoutAPlanIsPaymentRequired(): Unit = runBlocking {
        signedIn()
        val e = failure { client.fetchConfigWithRetry(deviceStore, "de") }
        assertTrue(e is PaymentRequiredException)
        // Without a plan, the retry ends with PaymentRequiredException and its user text.
        assertEquals("An active plan is required.", e.message)
    }

    @Test
    fun logoutRevokesTheRefreshToken(): Unit = runBlocking {
        signedIn()
        client.logoutRemote()
        assertEquals(RefreshResult.AuthFailure, client.refreshAccessToken())
    }

    @Test
    fun anUnreachableServerGivesTheNetworkText(): Unit = runBlocking {
        // Opening and closing a socket yields a port that nothing listens on, so the connection is
        // refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        // This client takes its base URL as an argument instead of reading the property set in
        // start.
        val e = failure { TunoApiClient("http://127.0.0.1:$closedPort").api.login(LoginRequest(email, password)) }
        assertEquals(ConnectionErrorFormatter.NETWORK_NOT_READY_MESSAGE, userMessage(e))
    }
}
