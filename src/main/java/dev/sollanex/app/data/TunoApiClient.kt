/*
 * Wraps a Retrofit API behind an OkHttp client that adds the bearer token to requests and, when a
 * 401 body says the token expired, refreshes it once and replays the request. The access token,
 * refresh token and email are mutable fields shared by the interceptor, the authenticator and the
 * suspend methods. persistAuth writes them together with the optional session store, and
 * clearSession wipes both and can notify the listener. restoreSession loads stored tokens,
 * refreshes them if the JWT is past its exp, then checks the user and registers the device, while
 * authenticateAfterSignIn covers a fresh sign-in. fetchConfigWithRetry then polls the config
 * endpoint with the device credentials until provisioning finishes.
 */
package dev.sollanex.app.data

import api.ApiException
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Base64
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The caller's client is extended through newBuilder, so the instance passed in is not modified.
 * The base URL defaults to a system property when none is given.
 */
class TunoApiClient(
    baseUrl: String = System.getProperty("tuno.api.baseUrl", "https://api.backend.example"),
    client: OkHttpClient? = null,
    private val sessionStore: SessionStore? = null
) {
    private val gson = Gson()
    /**
     * Refreshes run one at a time. A waiter reads refreshToken only after it gets the lock, so it
     * sends the token that the previous refresh stored.
     */
    private val refreshMutex = Mutex()
    private var accessToken: String? = null
    private var refreshToken: String? = null
    private var signedInEmail: String? = null
    /**
     * Set on every 401 the authenticator inspects. readErrorBody returns it only as a last
     * fallback and then resets it.
     */
    private var lastUnauthorizedBodyPeek: String = ""
    /**
     * Called only through clearSession(notify = true), which only the authenticator's AuthFailure
     * branch uses.
     */
    var sessionExpiredListener: SessionExpiredListener? = null

    // Adds the bearer token to every request that is not an auth endpoint and has no explicit header.
    private val authInterceptor = Interceptor { chain ->
        val request = chain.request()
        // Requests that already carry an Authorization header, and auth endpoints, are sent
        // unchanged.
        val skipAuth = request.header("Authorization") != null ||
            isAuthPath(request.url.encodedPath)

        if (skipAuth) {
            chain.proceed(request)
        } else {
            val newRequest = request.newBuilder().apply {
                // With no access token the request goes out without the header instead of failing.
                accessToken?.let { header("Authorization", "Bearer $it") }
            }.build()
            chain.proceed(newRequest)
        }
    }

    // Retries once with a refreshed token when the server reports an expired token.
    private val authenticator = Authenticator { _, response ->
        if (responseCount(response) >= 2) return@Authenticator null

        val path = response.request.url.encodedPath
        if (isAuthPath(path)) return@Authenticator null
        // Only a 401 whose body contains the expiry marker triggers a refresh, so other 401s reach
        // the caller at once.
        if (!isTokenExpiredResponse(response)) return@Authenticator null

        // The authenticator runs synchronously on an OkHttp thread, so the suspend refresh is
        // bridged with runBlocking and blocks that thread until it finishes.
        when (runBlocking { refreshAccessToken() }) {
            RefreshResult.Success -> {
                val token = accessToken ?: return@Authenticator null
                response.request.newBuilder()
                    .header("Authorization", "Bearer $token")
                    .build()
            }
            // A transient failure keeps the session and returns the original 401 to the caller.
            RefreshResult.NetworkFailure -> null
            RefreshResult.AuthFailure -> {
                // The server rejected the refresh token, so the session is wiped and the listener
                // is told.
                clearSession(notify = true)
                null
            }
        }
    }

    private val http = (client?.newBuilder() ?: OkHttpClient.Builder())
        .addInterceptor(authInterceptor)
        .authenticator(authenticator)
        .build()

    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl.trimEnd('/') + "/")
        .client(http)
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(ApiException.Factory)
        .build()

    val api: TunoApi = retrofit.create(TunoApi::class.java)

    // The refresh goes through its own dispatcher: the authenticator waits for it on a thread that
    // holds one of the main dispatcher's slots for this host, and all of them can be waiting so.
    private val refreshApi: TunoApi =
        retrofit.newBuilder().client(http.newBuilder().dispatcher(Dispatcher()).build()).build().create(TunoApi::class.java)

    fun hasToken(): Boolean = accessToken != null

    /**
     * Passing null also drops the refresh token, the email and the stored session, without
     * notifying the listener.
     */
    fun setToken(accessToken: String?) {
        this.accessToken = accessToken
        if (accessToken == null) {
            clearSession(notify = false)
        }
    }

    private fun clearSession(notify: Boolean) {
        accessToken = null
        refreshToken = null
        signedInEmail = null
        sessionStore?.clear()
        if (notify) sessionExpiredListener?.onSessionExpired()
    }

    /**
     * The match is on substrings, so these segments count under any prefix. Matching paths never
     * get the bearer header from the interceptor and are never refreshed and replayed.
     */
    private fun isAuthPath(path: String): Boolean =
        path.contains("/api/auth/login") ||
            path.contains("/api/auth/register") ||
            path.contains("/api/auth/oauth") ||
            path.contains("/api/auth/refresh") ||
            path.contains("/api/auth/logout") ||
            path.contains("/api/auth/forgot-password") ||
            path.contains("/api/auth/reset-password") ||
            path.contains("/api/auth/verify-email") ||
            path.contains("/api/auth/resend-verification")

    // Remembers the peeked body so readErrorBody can still use it after OkHttp consumed the response.
    private fun isTokenExpiredResponse(response: Response): Boolean {
        if (response.code != 401) return false
        // peekBody buffers the whole body without consuming it, so the response is still readable
        // downstream.
        val body = response.peekBody(Long.MAX_VALUE).string()
        lastUnauthorizedBodyPeek = body
        return isTokenExpiredBody(body)
    }

    private fun isTokenExpiredBody(body: String): Boolean =
        body.contains(TOKEN_EXPIRED_MARKER)

    private fun isTokenExpiredHttpException(e: HttpException): Boolean {
        // Reading errorBody here consumes it, so a later read of the same exception gets nothing.
        val body = e.response()?.errorBody()?.string().orEmpty()
        return isTokenExpiredBody(body)
    }

    private fun responseCount(response: Response): Int {
        var count = 1
        var prior = response.priorResponse
        while (prior != null) {
            count++
            prior = prior.priorResponse
        }
        return count
    }

    /**
     * Memory and the session store are updated in one step, so a restored session matches the
     * latest tokens.
     */
    private fun persistAuth(authData: AuthResponse) {
        accessToken = authData.accessToken
        refreshToken = authData.refreshToken
        signedInEmail = authData.email
        sessionStore?.save(authData.accessToken, authData.refreshToken, authData.email)
    }

    private fun readErrorBody(response: retrofit2.Response<okhttp3.ResponseBody>): String {
        // Fallback order is the error body, then the success body, then a peek at the raw
        // response, and finally the body stashed by the authenticator.
        response.errorBody()?.string()?.takeIf { it.isNotBlank() }?.let { return it }
        response.body()?.string()?.takeIf { it.isNotBlank() }?.let { return it }
        runCatching {
            response.raw().peekBody(Long.MAX_VALUE).string()
        }.getOrNull()?.takeIf { it.isNotBlank() }?.let { return it }
        val peek = lastUnauthorizedBodyPeek
        lastUnauthorizedBodyPeek = ""
        return peek
    }

    /**
     * Returns error.description or null. For example, {"error":{"description":"Device revoked"}}
     * yields "Device revoked". If Gson fails to parse the body, org.json gets a second try.
     */
    private fun parseVpnErrorDescription(body: String): String? {
        if (body.isBlank()) return null
        return try {
            gson.fromJson(body, JsonObject::class.java)
                ?.getAsJsonObject("error")
                ?.get("description")
                ?.asString
                ?.takeIf { it.isNotBlank() }
        } catch (_: Exception) {
            runCatching {
                val json = JSONObject(body)
                json.optJSONObject("error")?.optString("description")?.takeIf { it.isNotBlank() }
            }.getOrNull()
        }
    }

    suspend fun refreshAccessToken(): RefreshResult = refreshMutex.withLock {
        // Without a refresh token the refresh counts as an auth failure, which ends the session.
        val token = refreshToken ?: return@withLock RefreshResult.AuthFailure
        try {
            val envelope = refreshApi.refresh(RefreshRequest(token))
            persistAuth(envelope.data)
            RefreshResult.Success
        } catch (e: HttpException) {
            // Only 401 and 403 mean the refresh token was rejected. Other HTTP codes and every
            // other exception are treated as transient and keep the session.
            if (e.code() == 401 || e.code() == 403) RefreshResult.AuthFailure
            else RefreshResult.NetworkFailure
        } catch (_: IOException) {
            RefreshResult.NetworkFailure
        } catch (_: Exception) {
            RefreshResult.NetworkFailure
        }
    }

    suspend fun authenticateAfterSignIn(
        deviceStore: DeviceStore,
        deviceName: String,
        authData: AuthResponse
    ) {
        // Tokens are stored first because ensureDeviceRegistered needs accessToken to register.
        persistAuth(authData)
        ensureDeviceRegistered(deviceStore, deviceName)
    }

    suspend fun ensureDeviceRegistered(deviceStore: DeviceStore, deviceName: String): DeviceRegisterResponse {
        val deviceId = deviceStore.getDeviceId()
        val deviceSecret = deviceStore.getDeviceSecret()
        // When both device values are cached, no request is made. The result is built locally from
        // the given name and "android".
        if (deviceId != null && deviceSecret != null) {
            return DeviceRegisterResponse(deviceId, deviceSecret, deviceName, "android")
        }
        val auth = accessToken ?: throw IllegalArgumentException("Required value was null.")
        val envelope = api.registerDevice("Bearer $auth", DeviceRegisterRequest(deviceName, "android"))
        // The new credentials are saved before returning, so later calls take the cached branch.
        deviceStore.save(envelope.data.deviceId, envelope.data.deviceSecret)
        return envelope.data
    }

    // Polls the config endpoint: 202 means provisioning is still running, network errors and
    // expired-token 401s are retried until the attempts or the deadline run out.
    suspend fun fetchConfigWithRetry(
        deviceStore: DeviceStore,
        region: String,
        maxAttempts: Int = 10,
        deadlineMs: Long = CONFIG_RETRY_DEADLINE_MS
    ): VpnConfigResponse {
        // The device must already be registered, because the config request is sent with its id
        // and secret.
        val deviceId = deviceStore.getDeviceId()
            ?: throw IllegalArgumentException("Required value was null.")
        val secret = deviceStore.getDeviceSecret()
            ?: throw IllegalArgumentException("Required value was null.")
        val started = System.currentTimeMillis()
        var unauthorizedSeen = false
        var lastIo: IOException? = null
        // Each pass sends one request, and return@repeat moves on to the next attempt. With the
        // defaults, ten 202 answers add 20 s of delays, so the attempt count usually ends the loop
        // before the 30 s deadline, which is checked only after IO errors and 401s.
        repeat(maxAttempts) {
            val response = try {
                // Missing tokens raise an exception this catch does not handle, so polling stops
                // at once.
                if (!hasToken()) throw IllegalStateException("Config request failed: session expired")
                val auth = accessToken ?: throw IllegalArgumentException("Required value was null.")
                api.getVpnConfig(
                    authorization = "Bearer $auth",
                    deviceId = deviceId,
                    deviceToken = secret,
                    region = region
                )
            } catch (e: IOException) {
                lastIo = e
                if (System.currentTimeMillis() - started >= deadlineMs) throw e
                delay(CONFIG_RETRY_DELAY_MS)
                return@repeat
            }
            when (response.code()) {
                200 -> {
                    val body = response.body()
                        ?: throw IllegalArgumentException("Required value was null.")
                    // envelope.data is written back to JSON and read again to map it onto
                    // VpnConfigResponse.
                    val envelope = gson.fromJson(body.string(), ApiEnvelope::class.java)
                    return gson.fromJson(gson.toJson(envelope.data), VpnConfigResponse::class.java)
                }
                202 -> delay(CONFIG_RETRY_DELAY_MS)
                // A 401 gets here only after the authenticator declined or failed to replay. If
                // the body has no expiry marker, or the session was cleared, the failure is final.
                // Otherwise it is treated as a refresh that could not reach the server yet, and
                // polling continues.
                401 -> {
                    val body = readErrorBody(response)
                    if (!isTokenExpiredBody(body) || !hasToken()) {
                        val msg = parseVpnErrorDescription(body)
                        throw ConfigAuthException(msg ?: "Authentication failed.")
                    }
                    unauthorizedSeen = true
                    if (System.currentTimeMillis() - started >= deadlineMs) {
                        throw (lastIo ?: IOException("Config request unauthorized; network not ready"))
                    }
                    delay(CONFIG_RETRY_DELAY_MS)
                }
                // The server's error.description is used when present, and a generic message
                // otherwise.
                402 -> {
                    val errorBody = response.errorBody()?.string()
                    throw PaymentRequiredException(
                        runCatching {
                            JSONObject(errorBody.orEmpty())
                                .optJSONObject("error")
                                ?.optString("description")
                                ?.takeIf { it.isNotBlank() }
                        }.getOrNull() ?: "An active plan is required."
                    )
                }
                else -> throw IllegalStateException(
                    "Config request failed: ${response.code()} ${response.errorBody()?.string()}"
                )
            }
        }
        // After the last attempt, expired-token 401s and IO errors are reported as IOException. If
        // every reply was 202, the result is "Provisioning timed out".
        if (unauthorizedSeen && hasToken()) {
            throw lastIo ?: IOException("Config request unauthorized; network not ready")
        }
        lastIo?.let { throw it }
        throw IllegalStateException("Provisioning timed out")
    }

    suspend fun logoutRemote() {
        // Without a refresh token nothing is sent. Server errors are ignored, and the local
        // session is left as it is.
        val token = refreshToken ?: return
        try {
            api.logout(LogoutRequest(token))
        } catch (_: Exception) {
        }
    }

    suspend fun restoreSession(deviceStore: DeviceStore, deviceName: String): SessionRestoreResult {
        // No store, or nothing saved in it, means the user is not signed in.
        val restored = sessionStore?.load() ?: return SessionRestoreResult.NotSignedIn
        accessToken = restored.accessToken
        refreshToken = restored.refreshToken
        signedInEmail = restored.email

        // A token within 30 s of expiry is refreshed before any call. A transient failure restores
        // the session offline from the stored email without calling me.
        if (isJwtExpired(restored.accessToken)) {
            when (refreshAccessToken()) {
                RefreshResult.Success -> { }
                RefreshResult.NetworkFailure -> return SessionRestoreResult.Restored(restored.email)
                RefreshResult.AuthFailure -> {
                    clearSession(notify = false)
                    return SessionRestoreResult.Expired
                }
            }
        }

        return try {
            val user = api.me().data
            // Device registration is best effort here, so its failure does not stop the restore.
            if (deviceStore.getDeviceId() == null || deviceStore.getDeviceSecret() == null) {
                try {
                    ensureDeviceRegistered(deviceStore, deviceName)
                } catch (_: Exception) {
                }
            }
            // If the server reports a different email, it replaces the stored one, as long as both
            // tokens are still present.
            if (user.email != restored.email) {
                signedInEmail = user.email
                val access = accessToken
                val refresh = refreshToken
                if (access != null && refresh != null) {
                    sessionStore?.save(access, refresh, user.email)
                }
            }
            SessionRestoreResult.Restored(user.email)
        } catch (e: HttpException) {
            when (e.code()) {
                // An expiry 401 that got this far means the authenticator's refresh failed or its
                // replay was rejected, so one more refresh and me call are tried.
                401 -> if (isTokenExpiredHttpException(e)) {
                    when (refreshAccessToken()) {
                        RefreshResult.Success -> {
                            try {
                                SessionRestoreResult.Restored(api.me().data.email)
                            } catch (retryError: HttpException) {
                                if (retryError.code() == 401 || retryError.code() == 404) {
                                    clearSession(notify = false)
                                    SessionRestoreResult.Expired
                                } else {
                                    SessionRestoreResult.Restored(signedInEmail ?: restored.email)
                                }
                            } catch (_: IOException) {
                                SessionRestoreResult.Restored(signedInEmail ?: restored.email)
                            }
                        }
                        RefreshResult.NetworkFailure ->
                            SessionRestoreResult.Restored(restored.email)
                        RefreshResult.AuthFailure -> {
                            clearSession(notify = false)
                            SessionRestoreResult.Expired
                        }
                    }
                } else {
                    // A 401 without the expiry marker ends the session.
                    clearSession(notify = false)
                    SessionRestoreResult.Expired
                }
                404 -> {
                    clearSession(notify = false)
                    SessionRestoreResult.Expired
                }
                else -> SessionRestoreResult.Restored(restored.email)
            }
        } catch (_: IOException) {
            SessionRestoreResult.Restored(restored.email)
        }
    }

    companion object {
        /**
         * Matched as a substring of the 401 body.
         */
        private const val TOKEN_EXPIRED_MARKER = "Token expired."
        private const val CONFIG_RETRY_DELAY_MS = 2_000L
        private const val CONFIG_RETRY_DEADLINE_MS = 30_000L

        private val gsonStatic = Gson()

        // Reads the "exp" claim of the JWT payload; any parse failure counts as expired.
        fun isJwtExpired(jwt: String, leewaySeconds: Long = 30): Boolean {
            return try {
                val parts = jwt.split(".")
                if (parts.size < 2) return true
                val payload = parts[1]
                val padded = payload + "=".repeat((4 - payload.length % 4) % 4)
                val json = String(Base64.getUrlDecoder().decode(padded), StandardCharsets.UTF_8)
                val exp = gsonStatic.fromJson(json, JsonObject::class.java)
                    .get("exp")?.asLong ?: return true
                val nowSec = System.currentTimeMillis() / 1000
                exp <= nowSec + leewaySeconds
            } catch (_: Exception) {
                true
            }
        }
    }
}
