/*
 * Reports a failed device registration after a fixed four-minute wait. It sets the analytics user
 * id to the session user, logs a register_device_fail event that carries the same id, and then
 * calls back with false and a screen key.
 */
package app.device.ui

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import ro.cytavik.hma.CytavikApplication
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel
import app.analytics.AnalyticsHelper

class DeviceRegisterFailLogger(
    private val model: AddDeviceStep8ViewModel,
    private val callback: (Boolean, String) -> Unit
) {
    suspend fun run() {
        // Wait four minutes, then report the registration as failed
        delay(240000)
        val userId = model.sessionManager.userId().toString()
        CytavikApplication.appContext.let {
            FirebaseAnalytics.getInstance(AnalyticsHelper.applicationContext()).setUserId(userId)
            val bundle = Bundle()
            bundle.putString("user_id", userId)
            FirebaseAnalytics.getInstance(AnalyticsHelper.applicationContext())
                .logEvent("register_device_fail", bundle)
        }
        callback(false, "ADD_DEVICE_SCREEN_9")
    }
}
