/*
 * Models the NX1 receiver, adding a manual heating flag and printing it together with connection
 * and device state in toString.
 */
package ro.cytavik.hma.data.model

class DeviceNX1Receiver : DeviceWiFi() {
    /**
     * If set to true device will start/keep heating in manual mode
     */
    var manualHeating: Boolean = false
        set(value) {
            // The setter assigns only when the value changes, so setting an equal value does
            // nothing.
            if(value != field) {
                field = value
            }
        }

    override fun toString(): String {
        return "DeviceNX1Receiver(manualHeating=$manualHeating," +
                "isConnected=$isConnected," +
                " lastUpdated=$lastUpdated," +
                " isLoaded=$isLoaded," +
                " radioDevices=$radioDevices," +
                "device=$device)"
    }
}
