/*
 * Wraps the owned and shared device deletes as suspend blocks that take a CoroutineScope, so a
 * caller can launch them. Each forwards its captured handle, flag, view model and request to
 * deleteDeviceCoroutine or deleteDeviceFollowUpCoroutine, and drops the continuation argument.
 */
package app.comfort

import app.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import ro.cytavik.hma.data.model.DeleteDeviceRequest
import ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel

/** The owned-device delete as a coroutine block (launched by the delete action): deleteDeviceCoroutine. */
class DeleteDeviceCoroutine(
    private val deviceHandle: BaseViewModel,
    private val showResult: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val viewModel: DeviceSettingsViewModel,
    private val request: DeleteDeviceRequest,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the delete runs in whatever coroutine invokes this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = deleteDeviceCoroutine(deviceHandle, showResult, viewModel, request)
}

/** The shared-device delete as a coroutine block: deleteDeviceFollowUpCoroutine. */
class DeleteDeviceFollowUpCoroutine(
    private val deviceHandle: BaseViewModel,
    private val showResult: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val viewModel: DeviceSettingsViewModel,
    private val request: DeleteDeviceRequest,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same as the owned delete: the scope is unused and the work runs in the invoking coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = deleteDeviceFollowUpCoroutine(deviceHandle, showResult, viewModel, request)
}
