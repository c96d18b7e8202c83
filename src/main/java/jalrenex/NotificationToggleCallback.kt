/*
 * Turns one notification on/off switch into an edit of the device's notification option list and
 * then opens the selection dialog for that list. Kind 0 handles the alarm option, kind 1 the
 * sensor error option, and any other kind the no-connection option, each by the same steps. The
 * list is changed in place on the device object, and the settings update is left to the
 * NotificationListCallback handed to the dialog.
 */
package jalrenex

import androidx.compose.runtime.MutableState
import gasui.JalreNexComponents
import ro.cytavik.hma.data.model.DeviceDX1Item
import ro.cytavik.hma.data.model.NotificationOption
import ro.cytavik.hma.ui.dashboard.gasdetector.settings.JalreNexViewModel

class NotificationToggleCallback(
    private val device: DeviceDX1Item,
    private val dialogState: MutableState<Boolean?>,
    private val viewModel: JalreNexViewModel,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        when (kind) {
            0 -> {
                // The contains check keeps the option from being added twice when the switch is
                // turned on while it is already present.
                if (enabled) {
                    device.detector.device.notificationOptions?.notificationOptions?.let { list ->
                        if (!list.contains(NotificationOption.ALARM.value)) {
                            list.add(NotificationOption.ALARM.value)
                        }
                    }
                } else {
                    // Removing an option that is absent leaves the list unchanged.
                    device.detector.device.notificationOptions?.notificationOptions?.remove(
                        NotificationOption.ALARM.value
                    )
                }
                // The list is read again after the edit. When it or its holder is null, neither
                // the edit nor showSelection happens.
                device.detector.device.notificationOptions?.notificationOptions?.let { list ->
                    JalreNexComponents.showSelection(
                        dialogState,
                        list,
                        NotificationListCallback(viewModel, device, 0)
                    )
                }
            }
            // Kind 1 follows the same steps as kind 0 for SENSOR_ERROR, with
            // NotificationListCallback kind 1.
            1 -> {
                if (enabled) {
                    device.detector.device.notificationOptions?.notificationOptions?.let { list ->
                        if (!list.contains(NotificationOption.SENSOR_ERROR.value)) {
                            list.add(NotificationOption.SENSOR_ERROR.value)
                        }
                    }
                } else {
                    device.detector.device.notificationOptions?.notificationOptions?.remove(
                        NotificationOption.SENSOR_ERROR.value
                    )
                }
                device.detector.device.notificationOptions?.notificationOptions?.let { list ->
                    JalreNexComponents.showSelection(
                        dialogState,
                        list,
                        NotificationListCallback(viewModel, device, 1)
                    )
                }
            }
            else -> {
                // The same steps run for NO_CONNECTION, and this branch is used for every kind
                // other than 0 and 1.
                if (enabled) {
                    device.detector.device.notificationOptions?.notificationOptions?.let { list ->
                        if (!list.contains(NotificationOption.NO_CONNECTION.value)) {
                            list.add(NotificationOption.NO_CONNECTION.value)
                        }
                    }
                } else {
                    device.detector.device.notificationOptions?.notificationOptions?.remove(
                        NotificationOption.NO_CONNECTION.value
                    )
                }
                device.detector.device.notificationOptions?.notificationOptions?.let { list ->
                    JalreNexComponents.showSelection(
                        dialogState,
                        list,
                        NotificationListCallback(viewModel, device, 2)
                    )
                }
            }
        }
    }
}
