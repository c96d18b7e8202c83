/*
 * Declares the Retrofit calls to the mobile backend. Each method maps to one endpoint and sends
 * either a Gson-serialized body or query parameters. Suspend methods return a Response that the
 * caller must check with isSuccessful, because a non-2xx status does not throw. Every method also
 * attaches an AuthorizationType to the request as a tag. Its default is NONE for calls made before
 * login (login, registration, password recovery, app version) and ACCESS_TOKEN for the rest.
 */
package ro.cytavik.hma.network.services

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Tag
import retrofit2.http.PUT
import ro.cytavik.hma.data.model.ChangePasswordRequest
import ro.cytavik.hma.data.model.DeleteDeviceRequest
import ro.cytavik.hma.data.model.Device
import ro.cytavik.hma.data.model.ForgotPasswordRequest
import ro.cytavik.hma.data.model.ForgotPasswordResponse
import ro.cytavik.hma.data.model.LoginRequest
import ro.cytavik.hma.data.model.MobileAppVersion
import ro.cytavik.hma.data.model.RegisterRequest
import ro.cytavik.hma.data.model.ShareDeviceRequest
import ro.cytavik.hma.data.model.SharedDevice
import ro.cytavik.hma.data.model.SharedDeviceRequest
import ro.cytavik.hma.data.model.User
import ro.cytavik.hma.data.model.UserFeedbackRequest
import ro.cytavik.hma.data.model.UserResponse
import ro.cytavik.hma.data.model.UserSentFeedbackResponse
import ro.cytavik.hma.network.common.AuthorizationType

/**
 * Paths here have no leading slash, so they resolve under the base URL's path rather than
 * replacing it, which is why the base URL must end with a slash.
 */
interface ApiService {
    @POST("api/mobile/Authenticate")
    suspend fun login(
        @Body loginRequestBody: LoginRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.NONE
    ): Response<UserResponse>

    /**
     * Same endpoint and body as login, but it returns a Call instead of suspending, so it can run
     * with execute() on a thread outside a coroutine. The caller must execute or enqueue it, and a
     * Call can run only once.
     */
    @POST("api/mobile/Authenticate")
    fun loginSilent(
        @Body loginRequestBody: LoginRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.NONE
    ): Call<UserResponse>

    @POST("api/mobile/RegisterUser2")
    suspend fun register(
        @Body registerRequest: RegisterRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.NONE
    ): Response<UserResponse>

    /**
     * Reuses RegisterRequest as its body, so the caller sends the same registration data again
     * rather than a separate email-only model.
     */
    @POST("api/mobile/ResendEmail")
    suspend fun resendEmail(
        @Body registerRequest: RegisterRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.NONE
    ): Response<UserResponse>

    @POST("api/mobile/ChangePassword2")
    suspend fun changePassword(
        @Body changePasswordRequest: ChangePasswordRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<UserResponse>

    @POST("api/mobile/ForgotPassword")
    suspend fun forgotPassword(
        @Body forgotPasswordRequest: ForgotPasswordRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.NONE
    ): Response<ForgotPasswordResponse>

    @GET("api/mobile/GetAppVersion")
    suspend fun getAppVersion(
        @Tag authorization: AuthorizationType = AuthorizationType.NONE
    ): Response<MobileAppVersion>

    /**
     * Response<Unit> discards whatever body comes back, so only the status tells the caller
     * whether it worked. The token travels in the query string and is percent-encoded.
     */
    @PUT("api/mobile/ReceiveFcmDeviceToken")
    suspend fun setFcmDeviceToken(
        @Query("userId") userId: Int,
        @Query("deviceFcmToken") deviceFcmToken: String,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<Unit>

    /**
     * Same endpoint as setFcmDeviceToken with the deviceFcmToken parameter left out entirely, so
     * the server receives only userId.
     */
    @PUT("api/mobile/ReceiveFcmDeviceToken")
    suspend fun setFcmDeviceTokenEmpty(
        @Query("userId") userId: Int,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<Unit>

    @PUT("api/mobile/SetUserAvatarId")
    suspend fun setUserAvatarId(
        @Query("userId") userId: Int,
        @Query("avatarId") avatarId: Int,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<Unit>

    @POST("api/mobile/UserFeedback")
    suspend fun sendUserFeedback(
        @Body userFeedbackRequest: UserFeedbackRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<Unit>

    /**
     * The query name is "UserId" with a capital U, sent exactly as written, unlike the lowercase
     * "userId" used by the other calls.
     */
    @GET("api/mobile/HasUserSentFeedback")
    suspend fun hasUserSentFeedback(
        @Query("UserId") userId: Int,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<UserSentFeedbackResponse>

    @POST("api/mobile/ShareDevice")
    suspend fun shareDevice(
        @Body sharedDevice: ShareDeviceRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<User>

    /**
     * Takes nothing but the authorization tag, so the request names no user itself.
     */
    @POST("api/mobile/DeleteAccount")
    suspend fun deleteAccount(
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<Unit>

    @POST("api/mobile/RenameDevice")
    suspend fun renameOwnedDevice(
        @Body device: Device,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<Device>

    @POST("api/mobile/RenameSharedDevice")
    suspend fun renameSharedDevice(
        @Body device: SharedDeviceRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<Device>

    @POST("api/mobile/DeleteOwnedDevice")
    suspend fun deleteOwnedDevice(
        @Body device: DeleteDeviceRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<User>

    @POST("api/mobile/DeleteSharedDevice")
    suspend fun deleteSharedDevice(
        @Body device: DeleteDeviceRequest,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<User>

    @POST("api/mobile/RemoveShareRights")
    suspend fun removeShareRights(
        @Body sharedDevice: SharedDevice,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<SharedDevice>

    /**
     * If deviceId is null, Retrofit leaves that parameter out of the URL. The list is sent as a
     * JSON array of strings, so an empty list sends [].
     */
    @PUT("api/mobile/UserNotificationOptions")
    suspend fun setNotificationOptions(
        @Query("userId") userId: Int,
        @Query("deviceId") deviceId: Int?,
        @Body list: List<String>,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<Unit>

    /**
     * Sends the bare Int as the POST body, which Gson writes as a plain JSON number; for example,
     * userId 42 produces the body 42.
     */
    @POST("api/mobile/GetUserFullInfo")
    suspend fun getUserFullInfo(
        @Body userId: Int,
        @Tag authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<User>
}
