/*
 * Forwards a chosen list of notification option strings to the view model's updateSettings
 * together with the device's detectorId. All three kind branches make the same call, so kind does
 * not change the result.
 */
package jalrenex

import ro.cytavik.hma.data.model.DeviceDX1Item
import ro.cytavik.hma.ui.dashboard.gasdetector.settings.JalreNexViewModel

class NotificationListCallback(
    private val viewModel: JalreNexViewModel,
    private val device: DeviceDX1Item,
    private val kind: Int
) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        when (kind) {
            0 -> viewModel.updateSettings(
                device.detectorId,
                list
            )
            1 -> viewModel.updateSettings(
                device.detectorId,
                list
            )
            else -> viewModel.updateSettings(
                device.detectorId,
                list
            )
        }
    }
}
