/*
 * Holds a WiFi gas detector's alarm and sensor validity flags; DeviceDX1Item embeds an instance as
 * its detector.
 */
package ro.cytavik.hma.data.model

class DeviceSmartGasDetector : DeviceWiFi() {

    var alarm: Boolean = false
        set(value) {
            if(value != field) {
                field = value
            }
        }

    /**
     * This defaults to true, so a new detector counts as valid until told otherwise. Both setters
     * store a value only when it differs from the current one.
     */
    var validSensor: Boolean = true
        set(value) {
            if(value != field) {
                field = value
            }
        }

    override fun toString(): String {
        return "DeviceSmartGasDetector(alarm=$alarm," +
                "isConnected=$isConnected," +
                " lastUpdated=$lastUpdated," +
                " isLoaded=$isLoaded," +
                " radioDevices=$radioDevices," +
                "device=$device)"
    }
}
