/*
 * Collects the session user's full-info flow into a ResourceObserver, suspending until that flow
 * completes.
 */
package app.device.ui

import app.account.userFullInfo
import app.mqtt.ResourceObserver
import app.ui.base.BaseViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel

object DeviceCountFetcher {
    suspend fun fetch(
        base: BaseViewModel,
        retry: Boolean,
        viewModel: AddDeviceStep8ViewModel,
        callback: (Any?) -> Unit
    ) {
        val repo = viewModel.deviceRepository
        // Throws NullPointerException when no user id is stored, before any request starts.
        val userId = viewModel.sessionManager.userId!!
        val flow = repo.userFullInfo(userId)
        flow.collect(ResourceObserver(base, retry, callback, 5))
    }
}
