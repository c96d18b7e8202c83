package ro.cytavik.hma.ui.dashboard

import app.account.UserRepositoryHolder
import app.session.SessionManager
import app.ui.base.BaseViewModel

/**
 * The device list screen's view model; the devices themselves live in the shared MQTT view model.
 */
class MyDevicesViewModel(
    val sessionManager: SessionManager,
    val repository: UserRepositoryHolder,
) : BaseViewModel()
