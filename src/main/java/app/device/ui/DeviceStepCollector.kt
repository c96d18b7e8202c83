package app.device.ui

import app.account.forcePermission
import app.mqtt.ResourceObserver
import app.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import ro.cytavik.hma.ui.registersteps.AddDeviceStep7ViewModel

/**
 * Checks the route to the device's access point (forcePermission) and hands each status to
 * ResourceObserver kind 4, with the flag and the view model.
 */
class DeviceStepCollector(
    private val repository: BaseViewModel,
    private val viewModel: Boolean,
    private val activity: AddDeviceStep7ViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The lowered form animation.CaseAction builds: the continuation (null) comes third. */
    constructor(repository: BaseViewModel, viewModel: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Any?, activity: AddDeviceStep7ViewModel) :
        this(repository, viewModel, activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // This collection only stops when the coroutine is cancelled.
        activity.repository.forcePermission().collect(ResourceObserver(repository, viewModel, activity, 4))
    }
}
