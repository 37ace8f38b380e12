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
import androidx.activity.result.contract.ActivityResultContracts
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
import dev.sollanex.app.data.resolveRegion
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
import dev.sollanex.app.vpn.readVpnSystemStatus
import errors.userMessage
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.settings.AuthUiState
import state.TrafficStats

class MainActivity : ComponentActivity() {

    private lateinit var sessionStore: SessionStore
    private lateinit var apiClient: TunoApiClient
    private lateinit var deviceStore: DeviceStore
    private lateinit var appSettingsStore: AppSettingsStore
    private lateinit var vpnConnectionStore: VpnConnectionStore
    private var connecting by mutableStateOf(false)
    private var profileLoaded by mutableStateOf(false)
    private var profileError by mutableStateOf<String?>(null)
    private var resetToken by mutableStateOf<String?>(null)
    private var resetError by mutableStateOf<String?>(null)
    private var verifyToken by mutableStateOf<String?>(null)
    private var verifyError by mutableStateOf<String?>(null)
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) {
            launchVpnPermissionFlow()
        }
        // Runs whether or not permission was granted, so the connect button is released after the
        // notification prompt.
        connecting = false
    }
    private val vpnPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Cleared before starting so a repeated result cannot start the same config twice.
            pendingConfig?.let { (json, region) ->
                pendingConfig = null
                startVpnConnection(json, region)
            }
        }
        connecting = false
    }
    private var pendingConfig: Pair<String, String>? = null
    private var authState by mutableStateOf<AuthUiState>(AuthUiState.Idle)
    private var trafficStats by mutableStateOf<TrafficStats?>(null)

    private var email by mutableStateOf<String?>(null)
    private var userProfile by mutableStateOf<UserProfile?>(null)
    private var loadingProfile by mutableStateOf(false)
    private var regions by mutableStateOf<List<RegionOption>>(emptyList())
    private var canConnect by mutableStateOf(true)
    private var connectedRegion by mutableStateOf("")
    private var needsEmailVerification by mutableStateOf(false)

    private var authError by mutableStateOf<String?>(null)
    private var vpnError by mutableStateOf<String?>(null)
    private var killSwitchEnabled by mutableStateOf(true)
    private var rebootAutoReconnect by mutableStateOf(true)
    private var systemVpnStatus by mutableStateOf(VpnSystemStatus(null, null))
    private var foreignVpnActive by mutableStateOf(false)

    private var routeMode by mutableStateOf(RouteMode.GLOBAL)
    private var smartLocale by mutableStateOf("auto")
    private var showSmartHint by mutableStateOf(false)
    private var hintDismissed by mutableStateOf(false)
    private lateinit var routePresetData: RoutePresetData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        sessionStore = SessionStore(this)
        deviceStore = DeviceStore(this)
        appSettingsStore = AppSettingsStore(this)
        vpnConnectionStore = VpnConnectionStore(this)
        routePresetData = RoutePresetLoader.load(this)
        // Rule sets are written on the IO dispatcher so startup does not block on file work.
        lifecycleScope.launch(Dispatchers.IO) {
            RuleSetStore.ensureMaterialized(this@MainActivity, routePresetData)
        }
        // This runs before the settings are read below, so any bootstrap change is reflected in
        // the route mode and locale.
        appSettingsStore.applyChinaSmartBootstrapIfNeeded(LocaleDetector.detectCountryIso(this))
        killSwitchEnabled = appSettingsStore.getKillSwitchEnabled()
        rebootAutoReconnect = appSettingsStore.getRebootAutoReconnectEnabled()
        routeMode = appSettingsStore.getRouteMode()
        smartLocale = appSettingsStore.getSmartLocalePreference()
        // The hint is only shown while smart routing is active, even if its flag is still set.
        showSmartHint = appSettingsStore.getShowSmartHint() && routeMode == RouteMode.SMART
        systemVpnStatus = readVpnSystemStatus(this)
        foreignVpnActive = VpnConflictDetector.isForeignVpnActive(this, TunoVpnService.tunnelRegion.value != null)
        apiClient = TunoApiClient(sessionStore = sessionStore).apply {
            // The listener may be called off the main thread. Compose state is only changed on the
            // UI thread.
            sessionExpiredListener = {
                runOnUiThread {
                    clearSession()
                    authState = AuthUiState.Idle
                    regions = emptyList()
                }
            }
        }
        handleDeepLink(intent)
        regions = appSettingsStore.getCachedRegions()
        // The saved preference is matched against the cached region list, which may be empty on
        // first launch.
        connectedRegion = appSettingsStore.getPreferredRegion().resolveRegion(regions)

        lifecycleScope.launch {
            loadProfileIfNeeded()
        }

        lifecycleScope.launch {
            autoReconnectIfNeeded()
        }

        lifecycleScope.launch {
            TunoVpnService.trafficStats.collect { stats ->
                trafficStats = stats
            }
        }

        lifecycleScope.launch {
            TunoVpnService.tunnelRegion.collect {
                syncConnectionState()
            }
        }

        lifecycleScope.launch {
            TunoVpnService.tunnelRegion.collect { region ->
                foreignVpnActive = VpnConflictDetector.isForeignVpnActive(this@MainActivity, region != null)
            }
        }

        setContent {
            ScreenContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        systemVpnStatus = readVpnSystemStatus(this)
        foreignVpnActive = VpnConflictDetector.isForeignVpnActive(this, TunoVpnService.tunnelRegion.value != null)
        // The flag is cleared before launching, so several resumes in a row queue only one profile
        // reload.
        if (!profileRefreshPending) return
        if (!apiClient.hasToken()) return
        profileRefreshPending = false
        lifecycleScope.launch {
            loadProfile()
        }
    }

    private fun handleDeepLink(intent: Intent?) {
        // tunovpn://verify?token=... confirms the account's e-mail address
        val verifyData = intent?.data
        // A verify link takes precedence. Both branches return early, so the same intent is never
        // also treated as a reset link.
        val verify = if (verifyData != null && verifyData.scheme == "tunovpn" && verifyData.host == "verify") {
            // The token is trimmed, so a blank or whitespace-only token counts as an invalid link
            // rather than a usable one.
            val token = verifyData.getQueryParameter("token")?.trim() ?: ""
            if (token.isEmpty()) InvalidVerifyLink else VerifyLink(token)
        } else {
            NoVerifyLink
        }
        when (verify) {
            is VerifyLink -> {
                verifyToken = verify.token
                return
            }
            InvalidVerifyLink -> {
                verifyError = "Verification link is invalid. Request a new one."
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
            is ResetLink -> resetToken = reset.token
            InvalidResetLink -> resetError = "Reset link is invalid. Request a new one."
            NoResetLink -> Unit
        }
    }

    private fun autoReconnectIfNeeded() {
        // The flag is set before the coroutine starts, so later calls from this activity instance
        // skip the reconnect. A tunnel that is already up also needs no reconnect.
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
        // A blank stored region is treated like a missing one, and the saved state is cleared
        // instead of connecting nowhere.
        val region = vpnConnectionStore.getConnectedRegion()?.takeIf { it.isNotBlank() }
        if (region == null) {
            vpnConnectionStore.clear()
            return
        }
        autoReconnecting = true
        connectedRegion = region
        connecting = true
        lifecycleScope.launch {
            try {
                connectVpn(region)
            } catch (e: Exception) {
                authState = AuthUiState.Error(describeError(e))
                connecting = false
            }
        }
    }

    private fun loadProfileIfNeeded() {
        if (profileLoaded) return
        if (!apiClient.hasToken()) return
        lifecycleScope.launch {
            // Set before the request, so a failed load is not retried by later calls. An explicit
            // refresh goes through onResume instead.
            profileLoaded = true
            loadProfile()
        }
    }

    private fun startVpnConnection(configJson: String, region: String) {
        VpnConnectionHelper.start(this, configJson, region)
        // The persisted region is what autoReconnectIfNeeded restores on the next launch.
        vpnConnectionStore.setConnected(region)
        authState = AuthUiState.Connected(region)
        trafficStats = TunoVpnService.trafficStats.value
    }

    private var autoReconnecting = false
    private var profileRefreshPending = false

    private fun syncConnectionState() {
        // This does nothing until the service reports a tunnel region and a session token exists.
        // A tunnel still running after sign-out does not bring back the connected screen.
        val vpnRegion = TunoVpnService.tunnelRegion.value ?: return
        if (!apiClient.hasToken()) return

        // When the screen already shows this region, only the stats are refreshed. This avoids
        // rewriting the store on every emission.
        val alreadyConnected = authState.let { state ->
            state is AuthUiState.Connected && state.region == vpnRegion
        }
        if (!alreadyConnected) {
            authState = AuthUiState.Connected(vpnRegion)
            trafficStats = TunoVpnService.trafficStats.value
            connectedRegion = vpnRegion
            vpnConnectionStore.setConnected(vpnRegion)
            connecting = false
        } else {
            trafficStats = TunoVpnService.trafficStats.value
        }
    }

    private fun stopVpnConnection() {
        // The stored connection is cleared after stopping, so a manual disconnect is not
        // reconnected later.
        VpnConnectionHelper.stop(this, true)
        vpnConnectionStore.clear()
        trafficStats = null
    }

    private fun clearSession() {
        userProfile = null
        loadingProfile = false
        profileError = null
        profileLoaded = false
        profileRefreshPending = false
    }

    private suspend fun loadProfile() {
        // Without a token, any leftover profile state is wiped instead of calling the API.
        if (!apiClient.hasToken()) {
            clearSession()
            return
        }
        loadingProfile = true
        profileError = null
        try {
            userProfile = apiClient.api.me().data
        } catch (e: Exception) {
            profileError = userMessage(e)
        } finally {
            loadingProfile = false
        }
    }

    private fun launchVpnPermissionFlow() {
        // prepare returns null when this app already holds VPN consent. In that case the tunnel
        // starts without a dialog.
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

    private fun describeError(e: Exception): String {
        return when {
            // The specific exception types are checked first, so their own messages win over the
            // generic API and network branches.
            e is PaymentRequiredException ->
                e.message ?: "An active plan is required."
            e is ConfigAuthException ->
                e.message ?: "Authentication failed."
            e is ApiException && e.code == 402 ->
                userMessage(e)
            e is IOException ->
                ConnectionErrorFormatter.formatConnectNetworkError(e, foreignVpnActive)
            else -> ConnectionErrorFormatter.format(e)
        }
    }

    private suspend fun connectVpn(region: String) {
        val config = apiClient.fetchConfigWithRetry(deviceStore, region)
        val resolvedLocale = routePresetData.resolveLocaleId(
            appSettingsStore.getSmartLocalePreference(),
            LocaleDetector.detectCountryIso(this),
        )
        val ruleSets = RuleSetStore.resolver(this)
        val configJson = SingBoxConfigBuilder.build(
            api = config,
            routeMode = appSettingsStore.getRouteMode(),
            smartLocaleId = resolvedLocale,
            logLevel = appSettingsStore.getLogLevel().value,
            preset = routePresetData,
            ruleSets = ruleSets,
        )
        // The tunnel is labelled with the region the server returned, which may differ from the
        // region requested.
        val configRegion = config.region
        // The config is parked before any prompt so the permission callbacks can start the tunnel
        // once the user answers. If notification permission is refused, the VPN consent flow is
        // never launched.
        pendingConfig = configJson to configRegion
        // From Android 13 the foreground notification needs a runtime permission, so it is
        // requested before VPN consent.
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

    private suspend fun signIn(
        emailValue: String,
        authCall: suspend () -> AuthResponse,
    ) {
        connecting = true
        needsEmailVerification = false
        try {
            val response = authCall()
            apiClient.authenticateAfterSignIn(deviceStore, Build.MODEL, response)
            email = response.email
            authState = AuthUiState.Loading
            loadProfile()
        } catch (e: SignInUnavailableException) {
            return
        } catch (e: Exception) {
            val message = userMessage(e)
            // The entered address is prefixed to the server message, so the error shows which
            // account failed.
            authState = AuthUiState.Error("$emailValue: $message")
            // The verification prompt appears only for a 403 whose message asks to verify the
            // email. Other 403 errors are shown as plain errors.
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
