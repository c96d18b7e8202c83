/*
 * Fetches the app version through the shared call wrapper, which runs on the IO dispatcher and
 * turns failures into Resource errors.
 */
package ro.cytavik.hma.data.repository

import ro.cytavik.hma.data.model.MobileAppVersion
import ro.cytavik.hma.network.RemoteServicesHandler
import ro.cytavik.hma.network.common.Resource
import ro.cytavik.hma.network.services.ApiService

class AppRepository(
    private val apiService: ApiService,
    private val servicesHandler: RemoteServicesHandler
) {

    /**
     * On success, wraps the body, which may be null, together with the HTTP status code.
     */
    suspend fun getAppVersion() = servicesHandler.makeTheCallAndHandleResponse(
        action = {
            apiService.getAppVersion()
        },
        onSuccess = { response ->
            Resource.Success(response.body(), response.code())
        }
    )
}
