/*
 * Adds Wi-Fi connection state, a load flag and attached radio devices to DeviceGeneral; new
 * instances start disconnected and unloaded.
 */
package ro.cytavik.hma.data.model

open class DeviceWiFi : DeviceGeneral() {
    var isConnected = false
    // Unix time in seconds
    var lastUpdated = System.currentTimeMillis() / 1000
    var isLoaded = false
    var radioDevices: ArrayList<DeviceRadio> = ArrayList()

    override fun toString(): String {
        // Prints only these four fields and does not call super.toString().
        return "DeviceWiFi(isConnected=$isConnected, lastUpdated=$lastUpdated, isLoaded=$isLoaded, radioDevices=$radioDevices)"
    }
}
