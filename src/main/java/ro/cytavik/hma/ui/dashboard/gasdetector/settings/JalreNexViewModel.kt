package ro.cytavik.hma.ui.dashboard.gasdetector.settings

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.account.DeviceRemoteApi
import app.account.DeviceRemoteSource
import app.account.UserRepositoryHolder
import app.ui.base.BaseViewModel
import app.session.SessionManager
import kotlinx.coroutines.launch

/**
 * Sends gas detector setting changes for the signed-in user.
 */
class JalreNexViewModel(
    private val settingsRepository: DeviceRemoteApi,
    private val gasDetectorRepository: DeviceRemoteSource,
    private val deviceRepository: UserRepositoryHolder,
    private val sessionManager: SessionManager
) : BaseViewModel() {

    val isLoading = mutableStateOf(false)
    val isSaving = mutableStateOf(false)

    fun updateSettings(id: Int, updated: List<Any?>) {
        // If userId() is null, or its text does not parse as an Int, toInt() or the let skips the
        // update and nothing is sent or reported.
        sessionManager.userId()?.toInt()?.let { userId ->
            viewModelScope.launch {
                // The call runs in viewModelScope, so it is cancelled if the view model is cleared
                // before it finishes.
                gasDetectorRepository.updateSettings(userId, id, updated)
            }
        }
    }
}
