/*
 * Confirm-click action that stores the given device into deviceMutable and then sets isSharing to
 * true, and both id branches make the same two writes.
 */
package sharing

import androidx.compose.runtime.MutableState
import ro.cytavik.hma.data.model.SharedDevice

class ShareDeviceConfirmAction(
    val device: SharedDevice,
    val deviceMutable: MutableState<SharedDevice?>,
    val isSharing: MutableState<Boolean>,
    val id: Int,
) : () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> {
                deviceMutable.value = device
                isSharing.value = true
            }
            else -> {
                deviceMutable.value = device
                isSharing.value = true
            }
        }
    }
}
