package ro.cytavik.hma.ui.dashboard.thermostat.settings.share

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.account.ShareDeviceRemoteApi
import app.account.ShareDeviceRemoteSource
import app.ui.base.BaseViewModel
import app.session.SessionManager
import app.account.ShareDeviceRepositoryHolder
import app.account.shareDevice
import app.mqtt.ResourceHandler
import kotlinx.coroutines.launch
import ro.cytavik.hma.data.model.ShareDeviceRequest
import ro.cytavik.hma.data.model.SharedDevice

/**
 * Shares devices and removes shares, with the email, sharing flag and sheet visibility kept as
 * state.
 */
class ShareDeviceViewModel(
    private val shareRepository: ShareDeviceRemoteApi,
    private val deviceRepository: ShareDeviceRemoteSource,
    @JvmField val sessionManager: SessionManager
) : BaseViewModel() {

    val email = mutableStateOf("")
    private val showBottomSheet = mutableStateOf(false)
    /** Set when the server accepted a share (ResourceHandler kind 2); the share page shows its message. */
    val shareSucceeded = mutableStateOf(false)

    /**
     * Selecting a shared device removes it from sharing, without confirming first.
     */
    fun selectSharedDevice(selectedItem: SharedDevice) {
        viewModelScope.launch {
            shareRepository.removeSharedDevice(selectedItem)
        }
    }

    /**
     * The request is passed on as it is, with no check on the email here.
     */
    fun submitShareRequest(request: ShareDeviceRequest) {
        viewModelScope.launch {
            shareRepository.shareDevice(request)
        }
    }

    /** The signed-in user's e-mail, which the share page refuses as the recipient. */
    val sessionManagerEmail = mutableStateOf(sessionManager.userEmail)

    /**
     * Shares the device as the share page asks (POST ShareDevice); the answer goes to
     * ResourceHandler kind 2, and a refusal's message (already shared, no such user) to the
     * view model's error state.
     */
    fun submit(request: ShareDeviceRequest) {
        viewModelScope.launch {
            ShareDeviceRepositoryHolder(shareRepository.repository).shareDevice(request)
                .collect(ResourceHandler(this@ShareDeviceViewModel, true, this@ShareDeviceViewModel, request, 2))
        }
    }
}
