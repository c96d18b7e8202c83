package app.core

/** The device's network as the activities last saw it. */
open class NetworkState(val isWifi: Boolean = false)
