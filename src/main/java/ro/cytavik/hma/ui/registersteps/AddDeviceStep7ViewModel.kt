/*
 * Exposes a device repository holder and the session manager, plus a loading flag starting false;
 * @JvmField makes the flag and manager plain Java fields.
 */
package ro.cytavik.hma.ui.registersteps

import androidx.compose.runtime.mutableStateOf
import app.account.DeviceRepositoryHolder
import app.ui.base.BaseViewModel
import app.session.SessionManager

class AddDeviceStep7ViewModel(
    val repository: DeviceRepositoryHolder,
    @JvmField val sessionManager: SessionManager,
) : BaseViewModel() {

    @JvmField val isLoading = mutableStateOf(false)
}
