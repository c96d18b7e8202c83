package app.ui.base

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.core.NetworkState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/**
 * Base of the app's activities: follows the device's network for the offline banner and the
 * Wi-Fi-only pages, and applies the app language.
 */
abstract class BaseActivity : ComponentActivity() {

    /** The banner: whether the network is there (bannerStatus) and whether to show it. */
    @JvmField
    val stateFlow = MutableStateFlow(BannerState(false, true))

    val uiState: StateFlow<BannerState>
        get() = stateFlow

    /** Set once the network has been seen; after that a change of network shows the banner. */
    @JvmField
    var networkSeen = false

    /** Set by the activity's content (BranchingLambda tags 13, 18 and 20). */
    @JvmField
    var isDone = false

    val networkState = MutableStateFlow<NetworkState?>(null)

    private val networkCallback = NetworkStatusCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the callback is dropped together with the
        // activity.
        connectivityManager().registerDefaultNetworkCallback(networkCallback)
    }

    override fun onDestroy() {
        connectivityManager().unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    /** Shows or hides the banner, and takes note of the network that is there now. */
    fun updateState(showBanner: Boolean) {
        // Retries until no other writer changed the state between read and write. bannerStatus is
        // carried over unchanged.
        while (true) {
            val expect = stateFlow.value
            if (stateFlow.compareAndSet(expect, BannerState(showBanner, expect.bannerStatus))) break
        }
        val manager = connectivityManager()
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // No active network, or no capabilities for it, counts as not Wi-Fi.
        networkState.value = NetworkState(capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true)
    }

    private fun connectivityManager() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    companion object {
        /**
         * Switches the app's resources to [language] ("ro" or "en"); [onChange] runs only when the
         * language was another one, so a screen can recreate itself.
         */
        @JvmStatic
        fun setAppLanguage(context: Context, language: String, onChange: () -> Unit) {
            val configuration = context.resources.configuration
            // Only the first locale's language is compared, so a change of region alone does
            // nothing.
            if (configuration.locales[0].language == language) return
            val locale = Locale(language)
            // Changes the process-wide default, so Locale.getDefault() elsewhere, as in
            // SessionManager.language(), sees it too.
            Locale.setDefault(locale)
            val updated = Configuration(configuration)
            updated.setLocale(locale)
            @Suppress("DEPRECATION")
            context.resources.updateConfiguration(updated, context.resources.displayMetrics)
            // Reached only after the configuration was replaced. A matching language returns above
            // without calling it.
            onChange()
        }
    }
}

/** [BaseActivity.setAppLanguage] for this activity. */
fun BaseActivity.setAppLanguage(language: String, onChange: () -> Unit) =
    BaseActivity.setAppLanguage(this, language, onChange)
