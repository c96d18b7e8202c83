package ro.cytavik.hma.data.model

/**
 * Groups the user's devices, own and shared with the user, as the live screens and the MQTT
 * subscriptions read them ([User.devicesWiFi]): each receiver (hardware RRW) with its thermostats
 * (NX1, by parent device; a shared thermostat brings its receiver along), and each gas detector
 * (DX1).
 */
fun User.groupDevices() {
    val grouped = ArrayList<DeviceWiFi>()
    // Own devices come first; share entries without a device are dropped.
    val all = devices.orEmpty() + sharedDevices.orEmpty().mapNotNull { it.device }
    // One receiver per device id: an existing one is returned, otherwise a new one is added.
    fun receiverOf(device: Device): DeviceWiFi =
        grouped.firstOrNull { it.device.id == device.id } ?: DeviceNX1Receiver().also { it.device = device; grouped.add(it) }
    // Receivers go in before any thermostat, so a thermostat finds its parent whatever the list
    // order.
    for (device in all) {
        when (device.hardwareVersion?.name) {
            "RRW" -> receiverOf(device)
            "DX1" -> grouped.add(DeviceSmartGasDetector().also { it.device = device })
        }
    }
    for (device in all) {
        if (device.hardwareVersion?.name != "NX1") continue
        val receiver = grouped.firstOrNull { it.device.id == device.parentDeviceId }
            ?: device.parentDevice?.let { receiverOf(it) }
            ?: continue
        receiver.radioDevices.add(DeviceNX1Thermostat().also { it.device = device })
    }
    devicesWiFi = grouped
}
