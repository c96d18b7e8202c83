package ro.cytavik.hma.ui.dashboard.thermostat

import app.account.DeviceRemoteApi
import app.ui.base.BaseViewModel
import app.session.SessionManager

/**
 * Holds the device api (read by the dashboard's rename coroutines) and session for the thermostat
 * screen; no state is shown here.
 */
class DeviceViewModel(
    val deviceRepository: DeviceRemoteApi,
    val sessionManager: SessionManager
) : BaseViewModel()
