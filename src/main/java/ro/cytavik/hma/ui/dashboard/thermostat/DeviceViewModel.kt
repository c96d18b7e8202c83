package ro.cytavik.hma.ui.dashboard.thermostat

import app.account.DeviceRemoteApi
import app.ui.base.BaseViewModel
import app.session.SessionManager

/**
 * Holds the device api and session for the thermostat screen; no state is shown here.
 */
class DeviceViewModel(
    val deviceRepository: DeviceRemoteApi,
    val sessionManager: SessionManager
) : BaseViewModel()
