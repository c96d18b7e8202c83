@file:Suppress("UNCHECKED_CAST")

package app.device.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as d1_2
import app.utils.AppUtils

/**
 * The Wi-Fi checks of step 2, after the location permission request (the else branch of the
 * merged dialogs.ActionLambda, moved here): without the permissions, off Wi-Fi or off the
 * 2.4 GHz band the matching dialog opens; otherwise onSubmit gets the network's name and step 3.
 */
fun handleLocationPermissionResult(
    p: Map<String, Boolean>,
    target: Context,
    state: (String, String) -> Unit,
    flag: MutableState<Boolean>,
    label: MutableState<Boolean>,
    extra: MutableState<Boolean>,
) {
    val permissions = p as Map<*, Boolean>
    // reduce throws on an empty map, so at least one permission result must be
    // present.
    val allGranted = permissions.values.reduce { acc, granted -> acc && granted }
    if (!allGranted) {
        (flag as d1_2<Boolean>).value = true
    } else {
        val context = target as Context
        val cm = context.getSystemService("connectivity") as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        // transport 1 is Wi-Fi
        if (caps == null || !caps.hasTransport(1)) {
            (label as d1_2<Boolean>).value = true
        } else {
            val wm = context.getSystemService("wifi") as WifiManager
            val freq = wm.connectionInfo.frequency
            // only the 2.4 GHz band is accepted
            if (freq < 2400 || freq > 2500) {
                (extra as d1_2<Boolean>).value = true
            } else {
                (state as (Any?, String) -> Any?).invoke(AppUtils.currentWifiName(context), "ADD_DEVICE_SCREEN_3")
            }
        }
    }
}

/**
 * The 5 GHz dialog's "continue anyway" (the else branch of the merged
 * app.ui.actions.DashboardAction, moved here; kind 11).
 */
class WifiStepAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind without its own branch lands here. It clears the flag and passes the
        // context-derived value with "ADD_DEVICE_SCREEN_3" to the callback.
        val dismiss = third as MutableState<Boolean>
        dismiss.value = false
        dismiss.value = false
        (first as (Any?, String) -> Any?).invoke(
            AppUtils.currentWifiName(second as Context),
            "ADD_DEVICE_SCREEN_3"
        )
    }
}
