package app.device.ui

/**
 * What RegisterHelpActivity is started for (its extra TYPE).
 */
enum class RegisterStep {
    /**
     * The only constant, so the screen is only ever started to add a device.
     */
    AddDevice
}
