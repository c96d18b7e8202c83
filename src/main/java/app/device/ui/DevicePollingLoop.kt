/*
 * Polls device info five times: a fetch starts after one minute and then every minute, at 60
 * through 300 seconds.
 */
package app.device.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel

class DevicePollingLoop(
    private val viewModel: AddDeviceStep8ViewModel,
    private val callback: (Boolean, String) -> Unit,
    private val state: MutableState<Any?>
) {
    suspend fun run() {
        // Fetch the device info up to five times, one minute apart
        var attempts = 0
        delay(60000)
        while (true) {
            val handler = RegisterResultLambda(callback, 15, state)
            // Each fetch is launched without being awaited, so a slow fetch can overlap the next
            // one.
            viewModel.viewModelScope.launch {
                DeviceCountFetcher.fetch(viewModel, true, viewModel, handler)
            }
            // Checking after the increment ends the loop right after the fifth launch, with no
            // trailing wait.
            attempts++
            if (attempts >= 5) break
            delay(60000)
        }
    }
}
