/*
 * Emits Loading, then the device repository's result for storing the given FCM token on the given
 * device id.
 */
package app.account

import kotlinx.coroutines.flow.FlowCollector
import ro.cytavik.hma.network.common.Resource

suspend fun FlowCollector<Resource<*>>.setFcmTokenLambda(
    provider: DeviceRepositoryProvider,
    deviceId: Int,
    fcmToken: String
) {
    emit(Resource.Loading<Any>())
    emit(provider.repository.setFcmDeviceToken(deviceId, fcmToken))
}
