package jalrenex

import androidx.lifecycle.y_2
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import ro.cytavik.hma.network.common.Resource
import ro.cytavik.hma.network.common.Status

/**
 * Collector of a device request's Resource updates; caseIndex picks the request (3 to 6: a thermostat's rename,
 * 7: the registration on the new device's access point). deviceId is the view model whose loading and
 * error state is set, stateHolder whether loading is shown.
 */
class DeviceStateUpdater(
    private val deviceId: BaseViewModel,
    private val stateHolder: Boolean,
    private val caseIndex: Int,
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        // A caseIndex outside 3 to 7 matches no branch, so emit drops that update without any
        // effect.
        when (caseIndex) {
            // 3 and 4: the dashboard's rename of an owned or a shared thermostat; 5 and 6: the
            // settings screen's.
            3, 4, 5, 6 -> when (value.status) {
                // Loading is only turned on when stateHolder is true; SUCCESS and ERROR always
                // pass false.
                Status.LOADING -> if (stateHolder) deviceId.setLoading(true)
                Status.SUCCESS -> y_2.f(deviceId, false, value)
                Status.ERROR -> y_2.w(value, deviceId, false)
            }
            // Case 7 treats every status exactly as cases 3 to 6 do.
            7 -> when (value.status) {
                Status.LOADING -> if (stateHolder) deviceId.setLoading(true)
                Status.SUCCESS -> y_2.f(deviceId, false, value)
                Status.ERROR -> y_2.w(value, deviceId, false)
            }
        }
    }
}
