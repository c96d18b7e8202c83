/*
 * A no-argument action whose kind code picks a view-model operation: restarting MQTT client setup,
 * fetching devices, fetching them only while MQTT is connected, or ending the refreshing state.
 */
package app.mqtt

import ro.cytavik.hma.ui.MqttSharedViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MqttActionLambda(
    private val viewModel: MqttSharedViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() { perform() }

    /**
     * Kinds 3, 4, 5, 7 and every unlisted code behave alike, as do kinds 2 and 6.
     */
    fun perform(): Unit {
        when (kind) {
            0 -> {
                // The error flag is cleared before the client-init coroutine is launched.
                viewModel.errorState.value = false
                // The client-init coroutine is driven through invokeSuspend inside viewModelScope.
                viewModel.viewModelScope.launch { InitMqttClientCoroutine(viewModel, null).invokeSuspend(Unit) }
            }
            1 -> viewModel.fetchDevices()
            2 -> { viewModel.refreshingState.value = false }
            3 -> { if (viewModel.isMqttConnected()) viewModel.fetchDevices() }
            4 -> { if (viewModel.isMqttConnected()) viewModel.fetchDevices() }
            5 -> { if (viewModel.isMqttConnected()) viewModel.fetchDevices() }
            6 -> { viewModel.refreshingState.value = false }
            7 -> { if (viewModel.isMqttConnected()) viewModel.fetchDevices() }
            else -> { if (viewModel.isMqttConnected()) viewModel.fetchDevices() }
        }
    }
}
