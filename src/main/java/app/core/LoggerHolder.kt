package app.core

/**
 * Whether the device has a network, as the activity's network callback last reported it.
 */
object LoggerHolder : NetworkState() {
    @JvmField
    var initialized: Boolean = true
}
