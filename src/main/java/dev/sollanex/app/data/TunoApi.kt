package dev.sollanex.app.data

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * All calls return an ApiEnvelope except getVpnConfig, which returns the raw response body.
 */
interface TunoApi {
    @POST("/api/payment/portal")
    suspend fun createPortalSession(@Body portalRequest: PortalRequest): ApiEnvelope<PortalResponse>

    @POST("/api/auth/forgot-password")
    suspend fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest): ApiEnvelope<MessageResponse>

    /**
     * Account and device credentials travel as headers, and the region goes as a query parameter.
     */
    @GET("/api/vpn/config")
    suspend fun getVpnConfig(@Header("Authorization") authorization: String, @Header("X-Device-Id") deviceId: String, @Header("X-Device-Token") deviceToken: String, @Query("region") region: String): Response<ResponseBody>

    @GET("/api/nodes")
    suspend fun listNodes(): ApiEnvelope<List<VpnNodeSummary>>

    @POST("/api/auth/login")
    suspend fun login(@Body loginRequest: LoginRequest): ApiEnvelope<AuthResponse>

    @POST("/api/auth/logout")
    suspend fun logout(@Body logoutRequest: LogoutRequest): ApiEnvelope<MessageResponse>

    @GET("/api/auth/me")
    suspend fun me(): ApiEnvelope<UserProfile>

    @POST("/api/auth/oauth")
    suspend fun oauth(@Body oAuthRequest: OAuthRequest): ApiEnvelope<AuthResponse>

    @GET("/api/referral/me")
    suspend fun referralMe(): ApiEnvelope<ReferralMeResponse>

    @POST("/api/referral/reset-code")
    suspend fun referralResetCode(): ApiEnvelope<ReferralResetResponse>

    /**
     * The refresh request carries its data in the body and takes no Authorization header
     * parameter.
     */
    @POST("/api/auth/refresh")
    suspend fun refresh(@Body refreshRequest: RefreshRequest): ApiEnvelope<AuthResponse>

    @POST("/api/auth/register")
    suspend fun register(@Body registerRequest: RegisterRequest): ApiEnvelope<RegisterPendingResponse>

    /**
     * Only this call and getVpnConfig take an Authorization value as a parameter here.
     */
    @POST("/api/devices")
    suspend fun registerDevice(@Header("Authorization") authorization: String, @Body deviceRegisterRequest: DeviceRegisterRequest): ApiEnvelope<DeviceRegisterResponse>

    @POST("/api/auth/resend-verification")
    suspend fun resendVerification(@Body resendVerificationRequest: ResendVerificationRequest): ApiEnvelope<MessageResponse>

    @POST("/api/auth/reset-password")
    suspend fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest): ApiEnvelope<AuthResponse>

    @POST("/api/auth/verify-email")
    suspend fun verifyEmail(@Body verifyEmailRequest: VerifyEmailRequest): ApiEnvelope<AuthResponse>
}
