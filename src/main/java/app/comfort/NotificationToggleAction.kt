/*
 * Toggles one device notification option when invoked with a Boolean. caseIndex selects the
 * option, the option's value is added to or removed from the device's option list, and that list
 * goes to AppUtils.updateOptions with notificationsState and a ThermostatListHandler built with
 * the same caseIndex.
 */
package app.comfort

import androidx.compose.runtime.MutableState
import app.menu.AppHelpers
import app.util.AppUtils
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.NotificationOption
import ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel

class NotificationToggleAction(
    val device: DeviceNX1Item,
    val notificationsState: MutableState<*>,
    val viewModel: DeviceSettingsViewModel,
    val caseIndex: Int,
) : (Boolean) -> Unit {

    fun setNotificationEnabled(enabled: Boolean) {
        // Any caseIndex outside 0..4, negatives included, selects FREEZING_RISK.
        val option = when (caseIndex) {
            0 -> NotificationOption.ABNORMAL_HUMIDITY
            1 -> NotificationOption.OPEN_WINDOW
            2 -> NotificationOption.DEVIANT_HEATING
            3 -> NotificationOption.LOW_BATTERY
            4 -> NotificationOption.HEATING_STATUS
            else -> NotificationOption.FREEZING_RISK
        }
        // The list is read back through a second getNotificationOptions2 call after the edit; if
        // that call or its list is null, list stays null and updateOptions is skipped.
        val list = if (enabled) {
            AppHelpers.getNotificationOptions2(device)?.notificationOptions?.add(option.value)
            AppHelpers.getNotificationOptions2(device)?.notificationOptions
        } else {
            AppHelpers.getNotificationOptions2(device)?.notificationOptions?.remove(option.value)
            AppHelpers.getNotificationOptions2(device)?.notificationOptions
        }
        list?.let { AppUtils.updateOptions(notificationsState, it, ThermostatListHandler(device, viewModel, caseIndex)) }
    }

    override fun invoke(enabled: Boolean) = setNotificationEnabled(enabled)
}
