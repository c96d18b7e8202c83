/*
 * Stops a request before it is sent by throwing NetworkNotAvailableException whenever the shared
 * NetworkAvailability flag reports no connection. Otherwise it passes the request on unchanged.
 */
package ro.cytavik.hma.network.interceptors

import app.core.NetworkAvailability
import okhttp3.Interceptor
import okhttp3.Response
import ro.cytavik.hma.network.NetworkNotAvailableException

class NetworkNotAvailableInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkAvailability.isAvailable)
            throw NetworkNotAvailableException()
        return chain.proceed(chain.request())
    }
}
