/*
 * Hosts the app's single Compose screen and keeps the observable state that the UI and the action
 * classes read and write. onCreate builds the stores and the API client, loads settings and
 * presets, handles any deep link, and then starts separate lifecycle coroutines for session
 * restore plus regions, profile, auto-reconnect and the status collectors. Connecting runs from
 * connectVpn, which fetches a server config and builds the sing-box JSON. It parks the result in
 * pendingConfig, asks for notification permission and then VPN consent, and finally starts the
 * service through startVpnConnection. The lateinit stores and client must be set in onCreate
 * before any other method runs.
 */
package dev.sollanex.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import api.ApiException
import app.actions.ScreenContent
import auth.InvalidResetLink
import auth.InvalidVerifyLink
import auth.NoResetLink
import auth.NoVerifyLink
import auth.ResetLink
import app.googleid.SignInUnavailableException
import auth.VerifyLink
import dev.sollanex.app.data.AppSettingsStore
import dev.sollanex.app.data.AuthResponse
import dev.sollanex.app.data.ConfigAuthException
import dev.sollanex.app.data.ConnectionErrorFormatter
import dev.sollanex.app.data.DeviceStore
import dev.sollanex.app.data.PaymentRequiredException
import dev.sollanex.app.data.RegionOption
import dev.sollanex.app.data.SessionStore
import dev.sollanex.app.data.TunoApiClient
import dev.sollanex.app.data.UserProfile
import dev.sollanex.app.data.VpnConnectionStore
import dev.sollanex.app.data.RegionResolver.resolveRegion
import dev.sollanex.app.vpn.LocaleDetector
import dev.sollanex.app.vpn.RouteMode
import dev.sollanex.app.vpn.RoutePresetData
import dev.sollanex.app.vpn.RoutePresetLoader
import dev.sollanex.app.vpn.RuleSetStore
import dev.sollanex.app.vpn.SingBoxConfigBuilder
import dev.sollanex.app.vpn.TunoVpnService
import dev.sollanex.app.vpn.VpnConflictDetector
import dev.sollanex.app.vpn.VpnConnectionHelper
import dev.sollanex.app.vpn.VpnSystemStatus
import dev.sollanex.app.vpn.VpnSystemStatusReader.readVpnSystemStatus
import errors.userMessage
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.actions.LoadRegionsAction
import app.actions.ReconnectAction
import app.actions.SessionEventsCollector
import app.actions.TrafficStatsCollector
import app.actions.TunnelRegionCollector
import app.actions.VpnEventListener
import app.actions.RestoreSessionAction
import app.actions.apiInitAction
import kotlinx.coroutines.launch
import app.ui.settings.AuthUiState
import app.ui.settings.TrafficStats
import app.ui.settings.ConnectedState
import app.ui.settings.ErrorState
import app.ui.settings.Idle
import app.ui.settings.Loading

class MainActivity : ComponentActivity() {
    // The states the compiled UI and the actions read and write.
    @JvmField val resendMessage = mutableStateOf<String?>(null)
    @JvmField val resendError = mutableStateOf<String?>(null)
    @JvmField val restoringSession = mutableStateOf(true)
    @JvmField var connectJob: Job? = null


    /**
     * These are assigned in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionStore: SessionStore
    lateinit var apiClient: TunoApiClient
    lateinit var deviceStore: DeviceStore
    lateinit var appSettingsStore: AppSettingsStore
    lateinit var vpnConnectionStore: VpnConnectionStore
    /**
     * This is true while a sign-in or connect is in flight. signIn, the permission callback and
     * both direct-start paths set it back to false.
     */
    var connecting by mutableStateOf(false)
    /**
     * This guards loadProfileIfNeeded so that the startup profile load happens once; clearSession
     * resets it.
     */
    private var profileLoaded by mutableStateOf(false)
    var profileError by mutableStateOf<String?>(null)
    @JvmField val resetToken = mutableStateOf<String?>(null)
    @JvmField val resetError = mutableStateOf<String?>(null)
    @JvmField val verifyToken = mutableStateOf<String?>(null)
    @JvmField val verifyError = mutableStateOf<String?>(null)
    /**
     * ActivityResult launchers have to be registered before the activity is STARTED, so this one
     * is a field initializer. On grant it goes on to the VPN consent step, and connecting is
     * cleared whether or not the user grants.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) {
            launchVpnPermissionFlow()
        }
        connecting = false
    }
    /**
     * Launches the consent activity returned by VpnService.prepare; the result goes to a
     * VpnEventListener built with this activity.
     */
    @JvmField val vpnPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        VpnEventListener(this, 1) as ActivityResultCallback<ActivityResult>,
    )
    // The config parked while the VPN consent is asked for; VpnEventListener starts it.
    @JvmField var pendingConfig: Pair<String, String>? = null
    var authState by mutableStateOf<AuthUiState>(Idle)
    var trafficStats by mutableStateOf<TrafficStats?>(null)

    @JvmField val email = mutableStateOf<String?>(null)
    @JvmField val userProfile = mutableStateOf<UserProfile?>(null)
    var loadingProfile by mutableStateOf(false)
    @JvmField val regions = mutableStateOf<List<RegionOption>>(emptyList())
    @JvmField val loadingRegions = mutableStateOf(true)
    /**
     * This stays an empty string until onCreate resolves a region. Auto-reconnect and
     * syncConnectionState overwrite it.
     */
    @JvmField val connectedRegion = mutableStateOf("")
    var needsEmailVerification by mutableStateOf(false)

    @JvmField val verifyEmailToken = mutableStateOf<String?>(null)
    @JvmField val verifyEmailError = mutableStateOf<String?>(null)
    /**
     * These defaults only hold until onCreate loads the stored settings.
     */
    @JvmField val killSwitchEnabled = mutableStateOf(true)
    @JvmField val rebootAutoReconnect = mutableStateOf(true)
    @JvmField val systemVpnStatus = mutableStateOf(VpnSystemStatus(null, null))
    @JvmField val foreignVpnActive = mutableStateOf(false)

    @JvmField val routeMode = mutableStateOf(RouteMode.GLOBAL)
    @JvmField val smartLocale = mutableStateOf("auto")
    @JvmField val showSmartHint = mutableStateOf(false)
    @JvmField val reconnectNeeded = mutableStateOf(false)
    lateinit var routePresetData: RoutePresetData

    /**
     * Passes whether this app's tunnel is up, taken as TunoVpnService.tunnelRegion being non-null.
     * describeError later uses the result when it formats network errors.
     */
    fun updateForeignVpnStatus() {
        foreignVpnActive.value = VpnConflictDetector.INSTANCE.isForeignVpnActive(this, TunoVpnService.tunnelRegion.value != null)
    }

    /** Restores the saved session at start (RestoreSessionAction). */
    suspend fun restoreSession() {
        RestoreSessionAction(this)()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        sessionStore = SessionStore(this)
        deviceStore = DeviceStore(this)
        appSettingsStore = AppSettingsStore(this)
        vpnConnectionStore = VpnConnectionStore(this)
        // The presets are loaded on the main thread before anything can reach connectVpn, which
        // reads them. Rule-set materialization below runs on the IO dispatcher instead, so it does
        // not block startup.
        routePresetData = RoutePresetLoader.load(this)
        lifecycleScope.launch(Dispatchers.IO) {
            RuleSetStore.INSTANCE.ensureMaterialized(this@MainActivity)
        }
        // This runs before the setting reads below, so they see whatever the bootstrap writes.
        appSettingsStore.applyChinaSmartBootstrapIfNeeded(LocaleDetector.INSTANCE.detectCountryIso(this))
        killSwitchEnabled.value = appSettingsStore.getKillSwitchEnabled()
        rebootAutoReconnect.value = appSettingsStore.getRebootAutoReconnectEnabled()
        routeMode.value = appSettingsStore.getRouteMode()
        smartLocale.value = appSettingsStore.getSmartLocalePreference()
        // The hint shows only when the stored flag is set and the route mode is SMART.
        showSmartHint.value = appSettingsStore.getShowSmartHint() && routeMode.value == RouteMode.SMART
        systemVpnStatus.value = readVpnSystemStatus(this)
        foreignVpnActive.value = VpnConflictDetector.INSTANCE.isForeignVpnActive(this, TunoVpnService.tunnelRegion.value != null)
        apiClient = TunoApiClient(sessionStore = sessionStore).apply {
            sessionExpiredListener = VpnEventListener(this@MainActivity, 1)
        }
        // Covers the launching intent; links that arrive while the activity is alive come through
        // onNewIntent.
        handleDeepLink(intent)
        // Cached regions appear at once. resolveRegion then picks the displayed region from the
        // saved preference and that list, before the network refresh in the coroutine below.
        regions.value = appSettingsStore.getCachedRegions()
        connectedRegion.value = resolveRegion(appSettingsStore.getPreferredRegion(), regions.value)

        // The saved session is restored first; the regions are then loaded with it.
        lifecycleScope.launch {
            // Both steps are in one coroutine, so the regions load only after apiInitAction
            // returns.
            apiInitAction(this@MainActivity)
            LoadRegionsAction(this@MainActivity)()
        }

        // Each launch is a separate coroutine in lifecycleScope, so these run independently of
        // each other and are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            loadProfileIfNeeded()
        }

        lifecycleScope.launch {
            autoReconnectIfNeeded()
        }

        lifecycleScope.launch {
            TrafficStatsCollector(this@MainActivity)()
        }

        lifecycleScope.launch {
            TunnelRegionCollector(this@MainActivity)()
        }

        lifecycleScope.launch {
            SessionEventsCollector(this@MainActivity)()
        }

        setContent {
            ScreenContent(0, this@MainActivity).invoke(currentComposer, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent returns the latest link rather than the
        // launching one.
        setIntent(intent)
        handleDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        // VPN status is read again on every resume, because another app's VPN may have started or
        // stopped in the meantime.
        systemVpnStatus.value = readVpnSystemStatus(this)
        foreignVpnActive.value = VpnConflictDetector.INSTANCE.isForeignVpnActive(this, TunoVpnService.tunnelRegion.value != null)
        if (!profileRefreshPending) return
        if (!apiClient.hasToken()) return
        // The flag is cleared before the launch, so later resumes do not reload the profile again.
        profileRefreshPending = false
        lifecycleScope.launch {
            loadProfile()
        }
    }

    private fun handleDeepLink(intent: Intent?) {
        // tunovpn://verify?token=... confirms the account's e-mail address
        val verifyData = intent?.data
        val verify = if (verifyData != null && verifyData.scheme == "tunovpn" && verifyData.host == "verify") {
            val token = verifyData.getQueryParameter("token")?.trim() ?: ""
            if (token.isEmpty()) InvalidVerifyLink else VerifyLink(token)
        } else {
            NoVerifyLink
        }
        when (verify) {
            is VerifyLink -> {
                verifyToken.value = verify.token
                return
            }
            InvalidVerifyLink -> {
                verifyError.value = "Verification link is invalid. Request a new one."
                return
            }
            NoVerifyLink -> Unit
        }
        // tunovpn://reset?token=... opens the password reset form
        val resetData = intent?.data
        val reset = if (resetData != null && resetData.scheme == "tunovpn" && resetData.host == "reset") {
            val token = resetData.getQueryParameter("token")?.trim() ?: ""
            if (token.isEmpty()) InvalidResetLink else ResetLink(token)
        } else {
            NoResetLink
        }
        when (reset) {
            is ResetLink -> resetToken.value = reset.token
            InvalidResetLink -> resetError.value = "Reset link is invalid. Request a new one."
            NoResetLink -> Unit
        }
    }

    /**
     * It returns early when a reconnect is already under way, the tunnel is up, there is no token,
     * or the store does not record a previous connection.
     */
    fun autoReconnectIfNeeded() {
        if (autoReconnecting || TunoVpnService.tunnelRegion.value != null) return
        if (!apiClient.hasToken()) return
        if (!vpnConnectionStore.getWasConnected()) return
        // After a reboot the tunnel is only restored when the user opted in
        if (vpnConnectionStore.wasRebootedSinceConnect()) {
            if (!appSettingsStore.getRebootAutoReconnectEnabled()) {
                vpnConnectionStore.clear()
                return
            }
        }
        // A stored region of null or "  " becomes null here, and the store is then cleared instead
        // of reconnecting.
        val region = vpnConnectionStore.getConnectedRegion()?.takeIf { it.isNotBlank() }
        if (region == null) {
            vpnConnectionStore.clear()
            return
        }
        // The flag is set before the coroutine starts, so a second call returns at the first
        // guard.
        autoReconnecting = true
        connectedRegion.value = region
        connecting = true
        lifecycleScope.launch {
            ReconnectAction(this@MainActivity, region)()
        }
    }

    private fun loadProfileIfNeeded() {
        if (profileLoaded) return
        if (!apiClient.hasToken()) return
        lifecycleScope.launch {
            profileLoaded = true
            loadProfile()
        }
    }

    /**
     * Unlike loadProfileIfNeeded, this has no once-only guard and reloads on every call while a
     * token exists.
     */
    fun loadProfileIfSignedIn() {
        if (!apiClient.hasToken()) return
        lifecycleScope.launch { loadProfile() }
    }

    fun startVpnConnection(configJson: String, region: String) {
        VpnConnectionHelper.start(this, configJson, region)
        // Records the region so autoReconnectIfNeeded can restore the tunnel later. trafficStats
        // takes the service's current snapshot.
        vpnConnectionStore.setConnected(region)
        authState = ConnectedState(region)
        trafficStats = TunoVpnService.trafficStats.value
    }

    private var autoReconnecting = false
    @JvmField var profileRefreshPending = false

    /**
     * Aligns the UI with a tunnel that is already running. For example, with authState
     * ConnectedState("de") and a tunnel region of "nl", the state switches to "nl", the region is
     * stored and connecting is cleared. When the regions already match, only trafficStats is
     * refreshed.
     */
    fun syncConnectionState() {
        val vpnRegion = TunoVpnService.tunnelRegion.value ?: return
        if (!apiClient.hasToken()) return

        val alreadyConnected = authState.let { state ->
            state is ConnectedState && state.region == vpnRegion
        }
        if (!alreadyConnected) {
            authState = ConnectedState(vpnRegion)
            trafficStats = TunoVpnService.trafficStats.value
            connectedRegion.value = vpnRegion
            vpnConnectionStore.setConnected(vpnRegion)
            connecting = false
        } else {
            trafficStats = TunoVpnService.trafficStats.value
        }
    }

    fun stopVpnConnection() {
        VpnConnectionHelper.stop(this, true)
        // Clearing the store stops autoReconnectIfNeeded from restoring this tunnel.
        vpnConnectionStore.clear()
        trafficStats = null
    }

    /**
     * Resets only the profile state; authState and tokens are left unchanged.
     */
    fun clearSession() {
        userProfile.value = null
        loadingProfile = false
        profileError = null
        profileLoaded = false
        profileRefreshPending = false
    }

    /**
     * Without a token it clears the profile state instead. On failure, userProfile keeps its
     * previous value and profileError holds the message. loadingProfile is reset in finally on
     * both paths.
     */
    suspend fun loadProfile() {
        if (!apiClient.hasToken()) {
            clearSession()
            return
        }
        loadingProfile = true
        profileError = null
        try {
            userProfile.value = apiClient.api.me().data
        } catch (e: Exception) {
            profileError = userMessage(e)
        } finally {
            loadingProfile = false
        }
    }

    /**
     * Reached after notification permission is granted. If consent is still needed the consent
     * activity is launched; otherwise the parked config starts right away, and with nothing parked
     * it does nothing.
     */
    private fun launchVpnPermissionFlow() {
        val intent = VpnService.prepare(this)
        if (intent != null) {
            vpnPermissionLauncher.launch(intent)
            return
        }
        val (json, region) = pendingConfig ?: return
        pendingConfig = null
        startVpnConnection(json, region)
        connecting = false
    }

    /**
     * Branch order matters: the two config exceptions are checked first. An ApiException with a
     * code other than 402, such as 500, falls through to the IOException check and then to the
     * general formatter.
     */
    fun describeError(e: Exception): String {
        return when {
            e is PaymentRequiredException ->
                e.message ?: "An active plan is required."
            e is ConfigAuthException ->
                e.message ?: "Authentication failed."
            e is ApiException && e.code == 402 ->
                userMessage(e)
            e is IOException ->
                ConnectionErrorFormatter.INSTANCE.formatConnectNetworkError(e, foreignVpnActive.value)
            else -> ConnectionErrorFormatter.INSTANCE.format(e)
        }
    }

    suspend fun connectVpn(region: String) {
        // Errors from fetching the config propagate to the caller; nothing here catches them.
        val config = apiClient.fetchConfigWithRetry(deviceStore, region)
        // The locale is resolved from the stored preference and the detected country.
        val resolvedLocale = routePresetData.resolveLocaleId(
            appSettingsStore.getSmartLocalePreference(),
            LocaleDetector.INSTANCE.detectCountryIso(this),
        )
        val ruleSets = RuleSetStore.INSTANCE.resolver(this)
        val configJson = SingBoxConfigBuilder.build(
            config = config,
            routeMode = appSettingsStore.getRouteMode(),
            smartLocaleId = resolvedLocale,
            logLevel = appSettingsStore.getLogLevel().value,
            presetData = routePresetData,
            ruleSetResolver = ruleSets,
        )
        // The region that is parked comes from the server config, not from the region argument.
        val configRegion = config.region
        pendingConfig = configJson to configRegion
        // From API 33 (TIRAMISU), POST_NOTIFICATIONS is a runtime permission. When it is missing,
        // the flow stops here and the permission callback continues it through
        // launchVpnPermissionFlow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val granted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
            if (!granted) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                return
            }
        }
        // prepare returns null once the user has already granted VPN consent, so the service can
        // start directly.
        val intent = VpnService.prepare(this)
        if (intent != null) {
            pendingConfig = configJson to configRegion
            vpnPermissionLauncher.launch(intent)
        } else {
            pendingConfig = null
            startVpnConnection(configJson, configRegion)
            connecting = false
        }
    }

    /**
     * authCall supplies the server response. After that the client is authenticated with the
     * device model, then the profile and regions are loaded in that order.
     */
    suspend fun signIn(
        failureLabel: String,
        authCall: suspend () -> AuthResponse,
    ) {
        connecting = true
        needsEmailVerification = false
        try {
            val response = authCall()
            apiClient.authenticateAfterSignIn(deviceStore, Build.MODEL, response)
            email.value = response.email
            authState = Loading
            loadProfile()
            LoadRegionsAction(this)()
        } catch (e: SignInUnavailableException) {
            return
        } catch (e: Exception) {
            val message = userMessage(e)
            // The caller's label (such as "Sign in failed") is prefixed to the server message.
            authState = ErrorState("$failureLabel: $message")
            // For example, a 403 ApiException with the message "Please verify your email first"
            // sets authState to ErrorState("Sign in failed: Please verify your email first") when
            // the label is "Sign in failed", and also raises needsEmailVerification.
            if (e is ApiException && e.code == 403 &&
                message.contains("verify your email", ignoreCase = true)
            ) {
                needsEmailVerification = true
            }
        } finally {
            connecting = false
        }
    }
}
