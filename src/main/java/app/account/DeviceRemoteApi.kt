package app.account

import ro.cytavik.hma.data.repository.DeviceRepository

/** A device's own calls: rename and the like. */
class DeviceRemoteApi(val repository: DeviceRepository)
