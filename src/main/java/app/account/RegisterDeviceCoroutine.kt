/*
 * Cold flow that emits a loading state, then registers the device with the repository using all
 * six given values and emits its result.
 */
package app.account

import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.network.common.Resource

fun DeviceRepositoryHolder.registerDevice(
    encryptedUserId: String,
    pushToken: String,
    platform: String,
    version: String,
    appBuildNumber: Int,
    deviceType: DeviceEnum
) = flow {
    emit(Resource.Loading())
    emit(repository.registerDevice(encryptedUserId, pushToken, platform, version, appBuildNumber, deviceType))
}
