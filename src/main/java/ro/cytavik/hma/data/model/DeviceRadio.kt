/*
 * Base for radio devices holding connection and load flags and a timestamp in seconds.
 */
package ro.cytavik.hma.data.model

open class DeviceRadio : DeviceGeneral() {
    var lastUpdated: Long = System.currentTimeMillis() / 1000

    var isConnected = false

    var isLoaded = false
}
