package app.device.ui

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState as ValueState
import app.analytics.AnalyticsHelper
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Lambda
import ro.cytavik.hma.CytavikApplication
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel

/**
 * The outcomes of a device registration, switchIds 14 and 15 of the merged
 * app.navigation.NavigationLambda, which hands them here: 14 runs on the device's finish event,
 * 15 on the device count read back from the backend.
 */
class RegisterResultLambda(
    @JvmField val capturedA: Any?,
    @JvmField val switchId: Int,
    @JvmField val capturedB: Any?,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        val done = Unit
        val extra = capturedB
        val receiver = capturedA
        // Any switchId other than 14 takes the device-count branch.
        when (switchId) {
            14 -> {
                // Reports the registration to analytics, then moves on to the next step.
                val userId = (receiver as AddDeviceStep8ViewModel).sessionManager.currentUserId().toString()
                val context: Context = CytavikApplication.appContext!!
                // The user id is set first, so the success event logged next carries it.
                FirebaseAnalytics.getInstance(AnalyticsHelper.appContext()).setUserId(userId)
                val bundle = Bundle()
                bundle.putString("user_id", userId)
                FirebaseAnalytics.getInstance(AnalyticsHelper.appContext()).logEvent("register_device_success", bundle)
                (extra as Function2<Any?, Any?, Any?>).invoke(true, "ADD_DEVICE_SCREEN_9")
                return done
            }
            else -> {
                // A non-Number argument throws here. toInt() truncates, so 9.7 counts as 9.
                val step = (arg as Number).toInt()
                // This moves on only when step exceeds the stored step: with a stored 8, step 9
                // proceeds and step 8 does nothing.
                if (step > ((extra as ValueState<*>).value as Number).toInt()) {
                    (receiver as Function2<Any?, Any?, Any?>).invoke(true, "ADD_DEVICE_SCREEN_9")
                }
                return done
            }
        }
    }
}
