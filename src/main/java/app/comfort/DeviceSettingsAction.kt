package app.comfort

import androidx.lifecycle.y_2
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import ro.cytavik.hma.network.common.Resource
import ro.cytavik.hma.network.common.Status
import ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel

/**
 * Collector of a thermostat delete's Resource updates (caseIndex 0: owned, 1: shared; both are
 * handled alike). A success marks the device deleted, so the settings screen leaves; an error
 * shows the server's message through the view model's state.
 */
class DeviceSettingsAction(
    private val handle: BaseViewModel,
    private val showLoading: Boolean,
    private val viewModel: DeviceSettingsViewModel,
    private val caseIndex: Int,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // A when on the status with no else branch: any other status does nothing.
        when (value.status) {
            // Loading raises the flag only when showLoading is set, and nothing in this class
            // lowers it.
            Status.LOADING -> if (showLoading) handle.setLoading(true)
            Status.SUCCESS -> {
                y_2.f(handle, false, value)
                // deviceDeleted is set only after y_2.f has returned, so the route reacts after
                // the handle has been updated.
                viewModel.deviceDeleted.value = true
            }
            Status.ERROR -> y_2.w(value, handle, false)
        }
    }
}
