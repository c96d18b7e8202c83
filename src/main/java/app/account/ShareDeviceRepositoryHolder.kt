package app.account

import ro.cytavik.hma.data.repository.DeviceRepository

/** The share request flow (shareDevice). */
class ShareDeviceRepositoryHolder(val repository: DeviceRepository)
