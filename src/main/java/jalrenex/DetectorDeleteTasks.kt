/*
 * Runs a gas detector's deletion as a suspend block: each task hands the repository's owned- or
 * shared-device delete lambda to FlowAdapter and collects its Resource updates into
 * DetectorDeleted. The collector turns each status into view model state: LOADING shows loading
 * only when showLoading is set, SUCCESS sets deviceDeleted, and ERROR passes the update on.
 * GasSettingsScreen watches deviceDeleted, so a success there is what closes the settings page.
 */
package jalrenex

import androidx.lifecycle.y_2
import app.account.DeleteOwnedDeviceLambda
import app.account.DeleteSharedDeviceLambda
import app.navigation.FlowAdapter
import app.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ro.cytavik.hma.data.model.DeleteDeviceRequest
import ro.cytavik.hma.network.common.Resource
import ro.cytavik.hma.network.common.Status
import ro.cytavik.hma.ui.dashboard.gasdetector.settings.JalreNexViewModel

/** The owned detector's deletion (DeleteOwnedDevice) as a coroutine block, the detector's DeleteDeviceCoroutine. */
class DeleteOwnDetectorTask(
    private val handle: BaseViewModel,
    private val showLoading: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val viewModel: JalreNexViewModel,
    private val request: DeleteDeviceRequest,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both tasks build a fresh DetectorDeleted for each run, so showLoading and the target view
     * model are fixed per call.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        FlowAdapter(DeleteOwnedDeviceLambda(viewModel.gasDetectorRepository, request, null))
            .collect(DetectorDeleted(handle, showLoading, viewModel))
}

/** The shared detector's deletion (DeleteSharedDevice) as a coroutine block. */
class DeleteSharedDetectorTask(
    private val handle: BaseViewModel,
    private val showLoading: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val viewModel: JalreNexViewModel,
    private val request: DeleteDeviceRequest,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This matches DeleteOwnDetectorTask except for the lambda: the same request goes to the
     * shared-device delete.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        FlowAdapter(DeleteSharedDeviceLambda(viewModel.gasDetectorRepository, request, null))
            .collect(DetectorDeleted(handle, showLoading, viewModel))
}

/** The deletion's answer: loading, then deviceDeleted, or the server's message. */
private class DetectorDeleted(
    private val handle: BaseViewModel,
    private val showLoading: Boolean,
    private val viewModel: JalreNexViewModel,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            // With showLoading false, a LOADING update changes nothing, and no loading indicator
            // appears for this run.
            Status.LOADING -> if (showLoading) handle.setLoading(true)
            Status.SUCCESS -> {
                y_2.f(handle, false, value)
                // GasSettingsScreen reacts to true here by resetting the flag to false and popping
                // the back stack, so the next deletion starts from false.
                viewModel.deviceDeleted.value = true
            }
            // On error, deviceDeleted is never set, so the settings page stays open.
            Status.ERROR -> y_2.w(value, handle, false)
        }
    }
}
