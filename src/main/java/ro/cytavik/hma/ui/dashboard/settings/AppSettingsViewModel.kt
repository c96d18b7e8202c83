package ro.cytavik.hma.ui.dashboard.settings

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.account.LogoutHandler
import app.account.deleteAccount
import app.account.UserRepositoryHolder
import app.ui.base.BaseViewModel
import app.session.SessionManager
import kotlinx.coroutines.launch
import ro.cytavik.hma.network.common.Status
import ro.cytavik.hma.ui.MqttSharedViewModel

/**
 * Saves app-wide settings and mode for the current user, with each call launched in
 * viewModelScope.
 */
class AppSettingsViewModel(
    private val devicesRepository: UserRepositoryHolder,
    private val usersRepository: UserRepositoryHolder,
    private val schedulesRepository: UserRepositoryHolder,
    private val logoutHandler: LogoutHandler,
    val sessionManager: SessionManager
) : BaseViewModel() {

    val isLoading = mutableStateOf(false)
    val isSaving = mutableStateOf(false)

    /** Set when the notification switch is turned on; the settings screen then asks for the permission. */
    val notificationPermissionRequest = mutableStateOf(false)

    /** The user's stored settings at the server, loaded when the settings screen opens. */
    val settingsRepository = SettingsRepository(usersRepository, sessionManager)

    /** Ends the session: the broker connection first, then the session and token (LogoutHandler). */
    fun logout(mqttSharedViewModel: MqttSharedViewModel) {
        mqttSharedViewModel.disconnectMqtt()
        viewModelScope.launch { logoutHandler() }
    }

    /** Deletes the account at the server (DeleteAccount); once it is gone the session ends. */
    fun deleteAccount() {
        viewModelScope.launch {
            usersRepository.deleteAccount().collect { result ->
                setLoading(result.status == Status.LOADING)
                when (result.status) {
                    Status.SUCCESS -> logoutHandler()
                    Status.ERROR -> setErrorMessage(result.message)
                    else -> Unit
                }
            }
        }
    }

    fun updateSettings(updated: List<Any?>) {
        // With no session user the update is silently dropped; the list is passed through
        // unchanged.
        sessionManager.userId()?.toInt()?.let { userId ->
            viewModelScope.launch {
                devicesRepository.updateSettings(userId, updated)
            }
        }
    }

    /**
     * Changes the user's mode by id; like updateSettings, it does nothing when there is no session
     * user.
     */
    fun updateMode(id: Int) {
        sessionManager.userId()?.toInt()?.let { userId ->
            viewModelScope.launch {
                usersRepository.updateMode(userId, id)
            }
        }
    }

    companion object {
        /** Saves the user's app-wide notification options. */
        @JvmStatic
        fun saveNotificationOptions(viewModel: AppSettingsViewModel, options: List<*>) = viewModel.updateSettings(options)
    }
}
