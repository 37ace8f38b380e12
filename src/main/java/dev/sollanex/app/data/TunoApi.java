package dev.sollanex.app.data;

import net.Response;

import http.Body;
import http.GET;
import http.Header;
import http.POST;
import http.Query;

import coroutines.Continuation;

import java.util.List;

import client.ResponseBody;

/**
 * Each call takes a Continuation and returns Object, the suspending-call shape. All calls return
 * an ApiEnvelope except getVpnConfig, which returns the raw response body.
 */
public interface TunoApi {
    @POST("/api/payment/portal")
    Object createPortalSession(@Body PortalRequest portalRequest, Continuation<? super ApiEnvelope<PortalResponse>> continuation);

    @POST("/api/auth/forgot-password")
    Object forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest, Continuation<? super ApiEnvelope<MessageResponse>> continuation);

    /**
     * Account and device credentials travel as headers, and the region goes as a query parameter.
     */
    @GET("/api/vpn/config")
    Object getVpnConfig(@Header("Authorization") String authorization, @Header("X-Device-Id") String deviceId, @Header("X-Device-Token") String deviceToken, @Query("region") String region, Continuation<? super Response<ResponseBody>> continuation);

    @GET("/api/nodes")
    Object listNodes(Continuation<? super ApiEnvelope<List<VpnNodeSummary>>> continuation);

    @POST("/api/auth/login")
    Object login(@Body LoginRequest loginRequest, Continuation<? super ApiEnvelope<AuthResponse>> continuation);

    @POST("/api/auth/logout")
    Object logout(@Body LogoutRequest logoutRequest, Continuation<? super ApiEnvelope<MessageResponse>> continuation);

    @GET("/api/auth/me")
    Object me(Continuation<? super ApiEnvelope<UserProfile>> continuation);

    @POST("/api/auth/oauth")
    Object oauth(@Body OAuthRequest oAuthRequest, Continuation<? super ApiEnvelope<AuthResponse>> continuation);

    @GET("/api/referral/me")
    Object referralMe(Continuation<? super ApiEnvelope<ReferralMeResponse>> continuation);

    @POST("/api/referral/reset-code")
    Object referralResetCode(Continuation<? super ApiEnvelope<ReferralResetResponse>> continuation);

    /**
     * The refresh request carries its data in the body and takes no Authorization header
     * parameter.
     */
    @POST("/api/auth/refresh")
    Object refresh(@Body RefreshRequest refreshRequest, Continuation<? super ApiEnvelope<AuthResponse>> continuation);

    @POST("/api/auth/register")
    Object register(@Body RegisterRequest registerRequest, Continuation<? super ApiEnvelope<RegisterPendingResponse>> continuation);

    /**
     * Only this call and getVpnConfig take an Authorization value as a parameter here.
     */
    @POST("/api/devices")
    Object registerDevice(@Header("Authorization") String authorization, @Body DeviceRegisterRequest deviceRegisterRequest, Continuation<? super ApiEnvelope<DeviceRegisterResponse>> continuation);

    @POST("/api/auth/resend-verification")
    Object resendVerification(@Body ResendVerificationRequest resendVerificationRequest, Continuation<? super ApiEnvelope<MessageResponse>> continuation);

    @POST("/api/auth/reset-password")
    Object resetPassword(@Body ResetPasswordRequest resetPasswordRequest, Continuation<? super ApiEnvelope<AuthResponse>> continuation);

    @POST("/api/auth/verify-email")
    Object verifyEmail(@Body VerifyEmailRequest verifyEmailRequest, Continuation<? super ApiEnvelope<AuthResponse>> continuation);
}
