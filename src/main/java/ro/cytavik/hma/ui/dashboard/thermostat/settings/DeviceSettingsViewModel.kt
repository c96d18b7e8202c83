package ro.cytavik.hma.ui.dashboard.thermostat.settings

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.account.DeviceRemoteApi
import app.account.DeviceRemoteSource
import app.account.UserRepositoryHolder
import app.ui.base.BaseViewModel
import app.session.SessionManager
import kotlinx.coroutines.launch
import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsHelper
import app.comfort.DeleteDeviceCoroutine
import app.comfort.DeleteDeviceFollowUpCoroutine
import app.comfort.NotificationToggleAction
import app.comfort.saveDeviceCoroutine
import app.comfort.shareDeviceCoroutine
import com.google.firebase.analytics.FirebaseAnalytics
import ro.cytavik.hma.data.model.DeleteDeviceRequest
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.NotificationOption
import ro.cytavik.hma.data.model.SharedDeviceRequest
import ro.cytavik.hma.data.model.User
import ro.cytavik.hma.ui.MqttSharedViewModel

/**
 * Saves thermostat settings for the signed-in user in viewModelScope.
 */
class DeviceSettingsViewModel(
    // Read by the comfort coroutines (rename, delete) and the delete action, so not private.
    val deviceRepository: DeviceRemoteApi,
    val thermostatRepository: DeviceRemoteSource,
    private val scheduleRepository: UserRepositoryHolder,
    val sessionManager: SessionManager
) : BaseViewModel() {

    val isLoading = mutableStateOf(false)
    val isSaving = mutableStateOf(false)

    /** Set when the server has deleted the device: the settings screen then goes back to the list. */
    val deviceDeleted = mutableStateOf(false)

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

    /**
     * Renames the thermostat at the server: RenameDevice for an owned device, RenameSharedDevice
     * (the user's own name for it) for a shared one. The name is set on the device record the list
     * is built from, so the list shows it too.
     */
    fun renameDevice(item: DeviceNX1Item, name: String) {
        item.name = name
        item.thermostat.device.name = name
        if (!item.isDeviceShared) {
            viewModelScope.launch { saveDeviceCoroutine(this@DeviceSettingsViewModel, true, this@DeviceSettingsViewModel, item.thermostat.device) }
        } else {
            val request = SharedDeviceRequest(item.thermostatId, sessionManager.getUserId(), name)
            viewModelScope.launch { shareDeviceCoroutine(this@DeviceSettingsViewModel, true, this@DeviceSettingsViewModel, request) }
        }
    }

    /**
     * Deletes the thermostat (as animation.CaseAction case 4 does): logs "delete_device", then
     * DeleteOwnedDevice for an owned device or DeleteSharedDevice for a shared one.
     */
    fun deleteDevice(item: DeviceNX1Item, mqttSharedViewModel: MqttSharedViewModel) {
        val deviceId = item.thermostatId.toString()
        val userId = mqttSharedViewModel.getUserId().toString()
        FirebaseAnalytics.getInstance(AnalyticsHelper.getContext()).setUserId(userId)
        FirebaseAnalytics.getInstance(AnalyticsHelper.getContext()).logEvent("delete_device", Bundle().apply {
            putString("user_id", userId)
            putString("device_id", deviceId)
        })
        val request = DeleteDeviceRequest(item.thermostatId, User(sessionManager.getUserId()))
        if (!item.isDeviceShared) {
            viewModelScope.launch(block = DeleteDeviceCoroutine(this, true, null, this, request))
        } else {
            viewModelScope.launch(block = DeleteDeviceFollowUpCoroutine(this, true, null, this, request))
        }
    }

    /**
     * Turns one notification of the thermostat on or off (NotificationToggleAction); turning one
     * on also asks for the notification permission.
     */
    fun updateNotificationOption(item: DeviceNX1Item, option: NotificationOption, checked: Boolean, state: MutableState<*>) {
        NotificationToggleAction(item, state, this, TOGGLED_OPTIONS.indexOf(option)).invoke(checked)
        if (checked) isSaving.value = true
    }

    private companion object {
        /** The options in the order of NotificationToggleAction's cases. */
        val TOGGLED_OPTIONS = listOf(
            NotificationOption.ABNORMAL_HUMIDITY, NotificationOption.OPEN_WINDOW, NotificationOption.DEVIANT_HEATING,
            NotificationOption.LOW_BATTERY, NotificationOption.HEATING_STATUS, NotificationOption.FREEZING_RISK,
        )
    }
}
