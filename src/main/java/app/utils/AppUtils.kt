package app.utils

import android.content.Context
import android.net.wifi.WifiManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.base.BannerState
import ro.cytavik.hma.R
import theme.AppTheme

/**
 * The app's shared UI helpers: the network banner and the add-device steps' Wi-Fi name.
 */
object AppUtils {
    /**
     * The network banner of an activity (BaseActivity.uiState): shown while showBanner is true,
     * as the offline message or, once the network is back, as "connected". Tapping it runs
     * onDismiss.
     */
    @Composable
    fun renderState(state: BannerState, onDismiss: () -> Any?) {
        // Compared with true, so a null showBanner hides the banner just as false does.
        if (state.showBanner != true) return
        Text(
            text = stringResource(if (state.bannerStatus) R.string.connected else R.string.internet_not_connected),
            modifier = Modifier
                .fillMaxWidth()
                .background(if (state.bannerStatus) AppTheme.colors.primary() else AppTheme.colors.alarm())
                .clickable { onDismiss() }
                .padding(8.dp),
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }

    /**
     * The name of the Wi-Fi network the phone is on, without the quotes Android puts around it;
     * empty when it is not known (no Wi-Fi, or no location permission).
     */
    @JvmStatic
    fun fromContext(context: Context?): String {
        // No context or no WifiManager gives the empty name instead of failing.
        val manager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return ""
        @Suppress("DEPRECATION")
        val ssid = manager.connectionInfo?.ssid ?: return ""
        // Android reports UNKNOWN_SSID ("<unknown ssid>") when the name cannot be read. For
        // example, "\"Home\"" becomes Home, and a name with no quotes is returned as is.
        return if (ssid == WifiManager.UNKNOWN_SSID) "" else ssid.removeSurrounding("\"")
    }
}
