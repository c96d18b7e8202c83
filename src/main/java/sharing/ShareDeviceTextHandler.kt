/*
 * Text-change handler that writes each new text unchanged into the view model's email value,
 * whatever the id.
 */
package sharing

import ro.cytavik.hma.ui.dashboard.thermostat.settings.share.ShareDeviceViewModel

class ShareDeviceTextHandler(
    val viewModel: ShareDeviceViewModel,
    val id: Int,
) : (String) -> Unit {

    override fun invoke(newText: String) {
        when (id) {
            0 -> {
                viewModel.email.value = newText
            }
            else -> {
                viewModel.email.value = newText
            }
        }
    }
}
