package app.device.ui

import kotlinx.coroutines.CoroutineScope
import ro.cytavik.hma.ui.registersteps.AddDeviceStep7ViewModel

/**
 * Sends every status change from the repository to handleDeviceState, along with the flag and the
 * view model.
 */
class DeviceStepCollector(
    private val repository: BaseViewModel,
    private val viewModel: Boolean,
    private val activity: AddDeviceStep7ViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This collection only stops when the coroutine is cancelled.
        activity.repository.observeStatus().collect { state ->
            handleDeviceState(repository, viewModel, activity, state)
        }
    }
}
