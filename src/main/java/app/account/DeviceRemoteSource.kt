package app.account

import ro.cytavik.hma.data.repository.DeviceRepository

/**
 * A device's settings at the server: its notification options, and its deletion
 * (deleteOwnedDeviceLambda, deleteSharedDeviceLambda).
 */
class DeviceRemoteSource(val repository: DeviceRepository) {
    /** The notification options of the user for one device. */
    suspend fun updateSettings(userId: Int, deviceId: Int?, options: List<Any?>) =
        repository.setNotificationOptions(userId, deviceId, options.map { it.toString() })
}
