/*
 * Sends device operations to remote services: deleting, renaming, sharing and unsharing devices,
 * registering new hardware, forcing a thermostat permission, and setting the push token. Each
 * suspend method builds an action lambda that makes one service call and an onSuccess lambda that
 * wraps the reply's body and status code in Resource.Success. It then passes both lambdas to the
 * shared RemoteServicesHandler. The repository keeps no state of its own, and any handling beyond
 * onSuccess belongs to the handler.
 */
package ro.cytavik.hma.data.repository

import ro.cytavik.hma.data.model.DeleteDeviceRequest
import ro.cytavik.hma.data.model.Device
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.data.model.RegisterDeviceResponse
import ro.cytavik.hma.data.model.ShareDeviceRequest
import ro.cytavik.hma.data.model.SharedDevice
import ro.cytavik.hma.data.model.SharedDeviceRequest
import ro.cytavik.hma.data.model.User
import ro.cytavik.hma.network.RemoteServicesHandler
import ro.cytavik.hma.network.common.Resource
import ro.cytavik.hma.network.services.ApiService
import ro.cytavik.hma.network.services.DetectorService
import ro.cytavik.hma.network.services.ThermostatService

/**
 * apiService serves the delete, rename, share, unshare, token and notification calls.
 * thermostatService serves the permission call and NX1 registration, and detectorService serves
 * every other registration.
 */
class DeviceRepository(
    private val apiService: ApiService,
    private val thermostatService: ThermostatService,
    private val detectorService: DetectorService,

    private val servicesHandler: RemoteServicesHandler
) {

    /**
     * Removes a device the user owns. The result is typed as User, not as the device that was
     * removed.
     */
    suspend fun deleteOwnedDevice(device: DeleteDeviceRequest): Resource<User> {
        return servicesHandler.makeTheCallAndHandleResponse(
            action = { apiService.deleteOwnedDevice(device) },
            onSuccess = {
                Resource.Success(it.body(), it.code())
            }
        )
    }

    /**
     * Takes the same request type as deleteOwnedDevice but calls the shared-device endpoint. The
     * caller must pick the method that matches whether the user owns the device or only has it
     * shared.
     */
    suspend fun deleteSharedDevice(device: DeleteDeviceRequest): Resource<User> {
        return servicesHandler.makeTheCallAndHandleResponse(
            action = { apiService.deleteSharedDevice(device) },
            onSuccess = {
                Resource.Success(it.body(), it.code())
            }
        )
    }

    /**
     * Takes no arguments and goes to the thermostat service rather than apiService. The body is
     * typed as a String.
     */
    suspend fun forcePermission(): Resource<String> {
        return servicesHandler.makeTheCallAndHandleResponse(
            action = { thermostatService.forcePermission() },
            onSuccess = {
                Resource.Success(it.body(), it.code())
            }
        )
    }

    suspend fun registerDevice(
        userId: String,
        userToken: String,
        ssid: String,
        password: String,
        timezone: Int,
        deviceType: DeviceEnum?
    ): Resource<RegisterDeviceResponse> {
        // The lambda runs inside the handler, so the service is chosen only when the handler
        // invokes the action.
        return servicesHandler.makeTheCallAndHandleResponse(
            action = {
                // NX1 devices register through the thermostat service, everything else through the detector service
                when (deviceType) {
                    // A null deviceType falls into the else branch, so registerDevice(...,
                    // deviceType = null) calls detectorService.registerDevice. Only DeviceEnum.NX1
                    // reaches the thermostat service, and both branches pass the same five
                    // arguments in the same order.
                    DeviceEnum.NX1 -> thermostatService.registerDevice(
                        userId,
                        userToken,
                        ssid,
                        password,
                        timezone
                    )
                    else -> detectorService.registerDevice(
                        userId,
                        userToken,
                        ssid,
                        password,
                        timezone
                    )
                }
            },
            onSuccess = {
                Resource.Success(it.body(), it.code())
            }
        )
    }

    /**
     * Sends the SharedDevice itself as the request, and the result is typed as a SharedDevice too.
     */
    suspend fun removeShareRights(sharedDevice: SharedDevice): Resource<SharedDevice> {
        return servicesHandler.makeTheCallAndHandleResponse(
            action = { apiService.removeShareRights(sharedDevice) },
            onSuccess = {
                Resource.Success(it.body(), it.code())
            }
        )
    }

    /**
     * Sends the whole Device for an owned device, while renameSharedDevice sends a
     * SharedDeviceRequest. Both return a Device.
     */
    suspend fun renameOwnedDevice(device: Device): Resource<Device> {
        return servicesHandler.makeTheCallAndHandleResponse(
            action = { apiService.renameOwnedDevice(device) },
            onSuccess = {
                Resource.Success(it.body(), it.code())
            }
        )
    }

    suspend fun renameSharedDevice(device: SharedDeviceRequest): Resource<Device> {
        return servicesHandler.makeTheCallAndHandleResponse(
            action = { apiService.renameSharedDevice(device) },
            onSuccess = {
                Resource.Success(it.body(), it.code())
            }
        )
    }

    /**
     * When token is null, which is the default, the userId-only endpoint setFcmDeviceTokenEmpty is
     * called. Any non-null token goes to setFcmDeviceToken together with the userId.
     */
    suspend fun setFcmDeviceToken(userId: Int, token: String? = null): Resource<Unit> {
        return servicesHandler.makeTheCallAndHandleResponse(
            action = {
                if (token != null)
                    apiService.setFcmDeviceToken(
                        userId,
                        token
                    )
                else apiService.setFcmDeviceTokenEmpty(userId)
            },
            onSuccess = {
                Resource.Success(it.body(), it.code())
            }
        )
    }

    /**
     * Uses an expression body but is built the same way as the other methods. The result carries a
     * User.
     */
    suspend fun shareDevice(shareDeviceRequest: ShareDeviceRequest): Resource<User> =
        servicesHandler.makeTheCallAndHandleResponse(
            action = { apiService.shareDevice(shareDeviceRequest) },
            onSuccess = {
                Resource.Success(it.body(), it.code())
            }
        )

    /** The user's notification options for one device. */
    suspend fun setNotificationOptions(userId: Int, deviceId: Int?, list: List<String>): Resource<Unit> =
        servicesHandler.makeTheCallAndHandleResponse(
            action = { apiService.setNotificationOptions(userId, deviceId, list) },
            onSuccess = {
                Resource.Success(it.body(), it.code())
            }
        )
}
