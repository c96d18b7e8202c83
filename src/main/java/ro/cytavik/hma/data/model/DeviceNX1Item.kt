/*
 * Holds one thermostat device's readings, per-mode target temperatures, status flags, linked
 * thermostat and receiver objects and schedule in a serializable data class, and maps a mode
 * number to the stored target for that mode.
 */
package ro.cytavik.hma.data.model

import java.io.Serializable

/**
 * lastUpdated is taken in seconds when the object is built; under Java serialization the non-null
 * thermostat, receiver, schedule and user values must also be Serializable.
 */
data class DeviceNX1Item(
    var temperature: Float = 0f,
    var mode: Int = 1,
    var manualTemperature: Float? = null,
    var scheduleTemperature: Float? = null,
    var awayTemperature: Float? = null,
    var dayTemperature: Float? = null,
    var nightTemperature: Float? = null,
    var hysteresis: Float? = null,
    var deviation: Float? = null,
    var humidity: Float = 0f,
    var name: String = "",
    var relay: Boolean = false,
    var isDeviceShared: Boolean = false,
    var receiverId: Int = 0,
    var thermostatId: Int = 0,
    var thermostatLoaded: Boolean = false,
    var thermostatOk: Boolean = false,
    var receiverOk: Boolean = false,
    var locked: Boolean = false,
    var batteryLevel: Int = 3,
    var sharedBy: String? = "",
    var thermostatSoftwareVersion: Float = 1.0f,
    var thermostatHardwareVersion: Float = 1.0f,
    var receiverSoftwareVersion: Float = 1.0f,
    var receiverHardwareVersion: Float = 1.0f,
    var lastUpdated: Long = (System.currentTimeMillis() / 1000).toLong(),
    var thermostat: DeviceNX1Thermostat = DeviceNX1Thermostat(),
    var receiver: DeviceNX1Receiver = DeviceNX1Receiver(),
    var scheduleList: ArrayList<ScheduleInterval> = arrayListOf(),
    var user: User? = null

) : Serializable {
    /**
     * Returns null if the matched mode's temperature is unset; a number matching none of the five
     * Mode values falls back to manualTemperature.
     */
    fun getDesiredTemperature(selectedModeState: Int): Float? {
        return when (selectedModeState) {
            Mode.SCHEDULE.value -> scheduleTemperature
            Mode.MANUAL.value -> manualTemperature
            Mode.AWAY.value -> awayTemperature
            Mode.DAY.value -> dayTemperature
            Mode.NIGHT.value -> nightTemperature
            else -> manualTemperature
        }
    }
}
