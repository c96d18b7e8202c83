/*
 * OkHttp interceptor that adds an Authorization header unless the request is tagged NONE. The
 * token comes from TokenManager. An expired token triggers a blocking re-login on the calling
 * thread, and if that login fails, the stored token is sent anyway.
 */
package ro.cytavik.hma.network.interceptors

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ro.cytavik.hma.network.common.AuthorizationType
import usecase.GetTokenUseCase

class AuthorizationInterceptor(var getTokenUseCase: GetTokenUseCase) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(signedRequest(chain.request()))
    }

    private fun signedRequest(request: Request): Request {
        return when (AuthorizationType.fromRequest(request)) {
            AuthorizationType.ACCESS_TOKEN -> {
                val accessToken = getTokenUseCase.tokenManager.run { if (isAccessTokenExpired()) fetchNewTokenCall() ?: getAccessToken() else getAccessToken() }
                request.newBuilder().header("Authorization", accessToken).build()
            }
            AuthorizationType.NONE -> request
        }
    }
}
