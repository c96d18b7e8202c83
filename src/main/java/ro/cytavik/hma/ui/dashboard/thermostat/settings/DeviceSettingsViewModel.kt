package ro.cytavik.hma.ui.dashboard.thermostat.settings

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.account.DeviceRemoteApi
import app.account.DeviceRemoteSource
import app.account.UserRepositoryHolder
import app.ui.base.BaseViewModel
import app.session.SessionManager
import kotlinx.coroutines.launch

/**
 * Saves thermostat settings for the signed-in user in viewModelScope.
 */
class DeviceSettingsViewModel(
    private val deviceRepository: DeviceRemoteApi,
    private val thermostatRepository: DeviceRemoteSource,
    private val scheduleRepository: UserRepositoryHolder,
    private val sessionManager: SessionManager
) : BaseViewModel() {

    val isLoading = mutableStateOf(false)
    val isSaving = mutableStateOf(false)

    /**
     * A null id is allowed and passed to the repository as it is.
     */
    fun updateSettings(id: Int?, updated: List<Any?>) {
        // Without a session user id that parses as an Int, nothing is launched.
        sessionManager.userId()?.toInt()?.let { userId ->
            viewModelScope.launch {
                thermostatRepository.updateSettings(userId, id, updated)
            }
        }
    }
}
