package app.comfort

import ro.cytavik.hma.data.model.DeviceDX1Item
import ro.cytavik.hma.data.model.DeviceSmartGasDetector
import ro.cytavik.hma.ui.MqttSharedViewModel

/**
 * The device list's snapshot of one gas detector, built like the thermostat items in HomeContent:
 * its live values (ValidSensor, Alarm, ConnectionStatus) with the status they give, its versions
 * (stored times ten) and whether it is shared with the user.
 */
fun detectorItem(detector: DeviceSmartGasDetector, viewModel: MqttSharedViewModel): DeviceDX1Item {
    val item = DeviceDX1Item()
    item.user = viewModel.userState.value
    item.detector = detector
    detector.device.name?.let { item.name = it }
    detector.device.id?.let { item.detectorId = it }
    // Versions are stored times ten, so 12 becomes 1.2. A version without a number reads as 1.0,
    // and a missing version leaves the item's default.
    detector.device.softwareVersion?.let { item.detectorSoftwareVersion = it.number?.let { n -> n / 10f } ?: 1f }
    detector.device.hardwareVersion?.let { item.detectorHardwareVersion = it.number?.let { n -> n / 10f } ?: 1f }
    item.lastUpdated = detector.lastUpdated
    item.detectorOk = detector.isConnected
    item.validSensor = detector.validSensor
    item.alarm = detector.alarm
    // A device whose owner id is not equal to the current user's counts as shared. Only a shared
    // device gets sharedBy.
    item.isDeviceShared = detector.device.userId != viewModel.getUserId()
    if (item.isDeviceShared) {
        item.sharedBy = detector.device.user?.firstName
    }
    item.setStatus()
    return item
}
