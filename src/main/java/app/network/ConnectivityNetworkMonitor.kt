/*
 * Tracks the device's network state for WorkManager constraints. While tracking is on, a
 * default-network callback is registered, and each capability change or network loss re-reads the
 * active network into the tracker's state. readSystemState gives the same reading on demand. The
 * connectivity manager and the callback are fields shared by the tracker and its callback.
 * stopTracking must unregister the same callback object that startTracking registered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.activeNetworkState
import androidx.work.impl.utils.registerDefaultNetworkCallbackCompat
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.unregisterNetworkCallbackCompat

class ConnectivityNetworkMonitor(
    context: Context,
    taskExecutor: TaskExecutor,
) : ConstraintTracker<NetworkState>(context, taskExecutor) {

    val connectivityManager: ConnectivityManager =
        appContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

    /**
     * One callback instance is kept so that the unregister call matches the earlier registration.
     */
    val networkCallback = NetworkStateCallback(this)

    override fun startTracking() {
        try {
            Logger.get()
            connectivityManager.registerDefaultNetworkCallbackCompat(networkCallback)
        } catch (e: IllegalArgumentException) {
            // A registration refused with either exception is swallowed, so tracking goes on with
            // no live updates.
            Logger.get()
        } catch (e: SecurityException) {
            Logger.get()
        }
    }

    override fun stopTracking() {
        try {
            Logger.get()
            connectivityManager.unregisterNetworkCallbackCompat(networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger.get()
        } catch (e: SecurityException) {
            Logger.get()
        }
    }

    override fun readSystemState(): NetworkState = connectivityManager.activeNetworkState
}

/**
 * The library's callback (an anonymous NetworkCallback of NetworkStateTracker24): both events
 * re-read the active network into the tracker's state.
 */
class NetworkStateCallback(private val tracker: ConnectivityNetworkMonitor) : ConnectivityManager.NetworkCallback() {
    /**
     * Re-reads the active network instead of using the given capabilities, so the state always
     * describes the default network.
     */
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        Logger.get()
        tracker.state = tracker.connectivityManager.activeNetworkState
    }

    override fun onLost(network: Network) {
        Logger.get()
        tracker.state = tracker.connectivityManager.activeNetworkState
    }
}
