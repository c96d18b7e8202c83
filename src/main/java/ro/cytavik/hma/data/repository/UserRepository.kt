/*
 * Exposes user account operations as suspend functions that each pass an ApiService call and a
 * success mapper to RemoteServicesHandler.makeTheCallAndHandleResponse. The call is handed over as
 * a lambda, so the handler decides when it runs. The mapper wraps the response body and status
 * code in Resource.Success. Any other Resource a method returns is produced by the handler.
 */
package ro.cytavik.hma.data.repository

import ro.cytavik.hma.data.model.ChangePasswordRequest
import ro.cytavik.hma.data.model.ForgotPasswordRequest
import ro.cytavik.hma.data.model.ForgotPasswordResponse
import ro.cytavik.hma.data.model.LoginRequest
import ro.cytavik.hma.data.model.RegisterRequest
import ro.cytavik.hma.data.model.User
import ro.cytavik.hma.data.model.UserFeedbackRequest
import ro.cytavik.hma.data.model.UserResponse
import ro.cytavik.hma.data.model.UserSentFeedbackResponse
import ro.cytavik.hma.network.RemoteServicesHandler
import ro.cytavik.hma.network.common.Resource
import ro.cytavik.hma.network.services.ApiService

/**
 * Holds no state of its own, and both collaborators are injected, so every request goes through
 * the same handler instance.
 */
class UserRepository(private val apiService: ApiService, private val servicesHandler: RemoteServicesHandler) {

    /**
     * The request object is forwarded unchanged, and the result type matches login and register.
     */
    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): Resource<UserResponse> =
        servicesHandler.makeTheCallAndHandleResponse({ apiService.changePassword(changePasswordRequest) }, { Resource.Success(it.body(), it.code()) })
    /**
     * Takes no user id, so which account gets deleted is not decided in this method.
     */
    suspend fun deleteAccount(): Resource<Unit> =
            servicesHandler.makeTheCallAndHandleResponse({ apiService.deleteAccount() }, { Resource.Success(it.body(), it.code()) })
    suspend fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest): Resource<ForgotPasswordResponse> =
        servicesHandler.makeTheCallAndHandleResponse({ apiService.forgotPassword(forgotPasswordRequest) }, { Resource.Success(it.body(), it.code()) })
    suspend fun getUserFullInfo(userId: Int): Resource<User> =
        servicesHandler.makeTheCallAndHandleResponse({ apiService.getUserFullInfo(userId) }, { Resource.Success(it.body(), it.code()) })
    /**
     * Only userId is forwarded, and the answer comes back as the body of the Success.
     */
    suspend fun hasUserSentFeedback(userId: Int): Resource<UserSentFeedbackResponse> =
        servicesHandler.makeTheCallAndHandleResponse({ apiService.hasUserSentFeedback(userId) }, { Resource.Success(it.body(), it.code()) })
    suspend fun login(loginRequestBody: LoginRequest): Resource<UserResponse> =
        servicesHandler.makeTheCallAndHandleResponse({ apiService.login(loginRequestBody) }, { Resource.Success(it.body(), it.code()) })
    suspend fun register(registerRequest: RegisterRequest): Resource<UserResponse> =
        servicesHandler.makeTheCallAndHandleResponse({ apiService.register(registerRequest) }, { Resource.Success(it.body(), it.code()) })
    /**
     * Takes the same RegisterRequest type as register, so a caller can resend using the data it
     * registered with.
     */
    suspend fun resendEmail(registerRequest: RegisterRequest): Resource<UserResponse> =
        servicesHandler.makeTheCallAndHandleResponse({ apiService.resendEmail(registerRequest) }, { Resource.Success(it.body(), it.code()) })
    suspend fun sendUserFeedback(userFeedbackRequest: UserFeedbackRequest): Resource<Unit> =
        servicesHandler.makeTheCallAndHandleResponse({ apiService.sendUserFeedback(userFeedbackRequest) }, { Resource.Success(it.body(), it.code()) })
    /**
     * deviceId may be null and is forwarded as is, and the list of option strings is passed on
     * without filtering or deduplication.
     */
    suspend fun setNotificationOptions(userId: Int, deviceId: Int?, list: List<String>): Resource<Unit> =
        servicesHandler.makeTheCallAndHandleResponse({ apiService.setNotificationOptions(userId, deviceId, list) }, { Resource.Success(it.body(), it.code()) })
        /**
         * As with the other Unit-returning calls, the Success body is Unit, so the status code is
         * the useful part of the result.
         */
        suspend fun setUserAvatarId(userId: Int, avatarId: Int): Resource<Unit> =
        servicesHandler.makeTheCallAndHandleResponse({ apiService.setUserAvatarId(userId, avatarId) }, { Resource.Success(it.body(), it.code()) })
}
