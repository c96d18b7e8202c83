package app.core

/**
 * Whether the device has a network, as the activity's network callback last reported it.
 */
object NetworkAvailability : NetworkState() {
    /**
     * Starts true, so the app counts as online until the callback reports otherwise.
     */
    @JvmField
    var isAvailable: Boolean = true
}
