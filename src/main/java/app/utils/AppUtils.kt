package app.utils

import android.content.Context
import android.net.wifi.WifiManager

/**
 * Helpers of the add-device steps.
 */
object AppUtils {
    /**
     * The name of the Wi-Fi network the phone is on, without the quotes Android puts around it;
     * empty when it is not known (no Wi-Fi, or no location permission).
     */
    @JvmStatic
    fun currentWifiName(context: Context?): String {
        val manager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return ""
        @Suppress("DEPRECATION")
        val ssid = manager.connectionInfo?.ssid ?: return ""
        return if (ssid == WifiManager.UNKNOWN_SSID) "" else ssid.removeSurrounding("\"")
    }
}
