package app.account

import ro.cytavik.hma.data.repository.DeviceRepository

/** The add-device calls on the device's access point (registerDevice, forcePermission). */
class DeviceRepositoryHolder(val repository: DeviceRepository)
