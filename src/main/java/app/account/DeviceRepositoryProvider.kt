package app.account

import ro.cytavik.hma.data.repository.DeviceRepository

/** The push-token call (setFcmTokenLambda). */
class DeviceRepositoryProvider(val repository: DeviceRepository)
