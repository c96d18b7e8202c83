/*
 * Serializable comfort settings for one receiver and thermostat pair, with nullable away, day and
 * night temperatures, hysteresis, deviation, a reset flag and a nested DeviceNX1Item.
 */
package ro.cytavik.hma.data.model

import java.io.Serializable

data class ComfortSettingsItem(
    var receiverId: Int = 0,
    var thermostatId: Int = 0,
    var awayTemperature: Float? = 2.5f,
    var dayTemperature: Float? = 2.5f,
    var nightTemperature: Float? = 2.5f,
    var hysteresis: Float? = 0.5f,
    var deviation: Float? = 0.0f,
    var settingsReset: Boolean = false,
    var deviceNX1Item: DeviceNX1Item = DeviceNX1Item(),
    var userId: Int? = 0
): Serializable
