package app.account

import ro.cytavik.hma.data.repository.DeviceRepository

/** The shared device's own calls. */
class ShareDeviceRemoteSource(val repository: DeviceRepository)
