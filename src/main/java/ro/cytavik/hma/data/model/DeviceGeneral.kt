package ro.cytavik.hma.data.model

import java.io.Serializable

/**
 * Base of the Wi-Fi and radio devices: the server's record of the device.
 */
open class DeviceGeneral : Serializable {
    /**
     * Starts as an empty Device, so never null; serializing needs Device to be Serializable.
     */
    var device: Device = Device()
}
