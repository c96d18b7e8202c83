/*
 * Callback that logs a lock_thermostat analytics event carrying the user id, the lock flag and the
 * thermostat id, then publishes the new lock state as a Lock value of 1.0 or 0.0 through
 * MqttSharedViewModel.publishFloat.
 */
package app.device.actions

import android.os.Bundle
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.p
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics.AnalyticsHelper
import j0.d1_2
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel

class ThermostatLockLambda(
    val viewModel: MqttSharedViewModel,
    val deviceState: d1_2<DeviceNX1Item>,
    val type: Int
) : Function0<Unit> {

    override fun invoke() {
        // type 0 unlocks the thermostat, any other type locks it
        val isLocked = type != 0
        val deviceId = v3_2.p(deviceState).thermostatId.toString()
        val userId = viewModel.currentUserId().toString()
        // The analytics user id is set before the event is logged, so the event is recorded under
        // that user.
        FirebaseAnalytics.getInstance(AnalyticsHelper.appContext()).setUserId(userId)
        val bundle = Bundle()
        bundle.putString("user_id", userId)
        bundle.putBoolean("is_locked", isLocked)
        bundle.putString("device_id", deviceId)
        FirebaseAnalytics.getInstance(AnalyticsHelper.appContext()).logEvent("lock_thermostat", bundle)
        // Publishing runs only after the analytics calls; 1.0f stands for locked and 0.0f for
        // unlocked, matching isLocked.
        MqttSharedViewModel.publishFloat(
            viewModel, "Lock", deviceState.value.receiverId,
            deviceState.value.thermostatId, if (isLocked) 1.0f else 0.0f
        )
    }
}
