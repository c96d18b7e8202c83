package ro.cytavik.hma.data.model

class DeviceNX1Thermostat : DeviceRadio() {

    /**
     * Bounds for manualTemperature, in the thermostat's unit: 2.5 to 28.
     */
    companion object {
        //global thermostat constants
        const val MAX_MANUAL_TEMPERATURE = 28F
        const val MIN_MANUAL_TEMPERATURE = 2.5F
    }

    //battery level
    var batteryLevel = 0

    //temperature received from thermostat
    var temperature = 0F

    //humidity received from thermostat
    var humidity = 0F

    //manual temperature to be set to thermostat
    var manualTemperature: Float? = null

    //user set temperature for day
    var dayTemperature = 0F

    //user set temperature for night
    var nightTemperature = 0F

    //user set temperature for away
    var awayTemperature = 0F

    //user set thermostat mode
    var mode = 1

    //thermostat processing type
    var processType: Byte = 0

    //thermostat set deviation
    var deviation = 0F

    //thermostat set hysteresis
    var hysteresis = 0F

    /**
     * Temperature from the current schedule interval, separate from the day, night and away
     * settings.
     */
    var scheduleTemperature = 0F

    //devices time
    var time: Long = 0

    //devices schedule
    var schedule: ArrayList<ScheduleInterval> = arrayListOf()

    /**
     * Relay state reported by the thermostat.
     */
    var relay = false

    //measurement unit used by thermostat
    var measurementUnit: Byte = 0

    //inactivity interval of thermostat
    var inactivityInterval: Byte = 0

    //thermostats lock state
    var lock = false

    //thermostats signal level
    var signalLevel: Byte = 0

    //device name
    var name: String? = null
}
