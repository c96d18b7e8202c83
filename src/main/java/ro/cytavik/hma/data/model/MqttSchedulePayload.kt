/*
 * Encodes a thermostat's schedule for one user into bytes: a 4-byte little-endian user id, a
 * 2-byte interval count, then 4 bytes per interval. Each interval holds its 2-byte index followed
 * by its 2-byte encoded value.
 */
package ro.cytavik.hma.data.model

import java.nio.ByteBuffer
import java.nio.ByteOrder

import util.ByteUtils

data class MqttSchedulePayload(
    var userId: Int = 0,
    var thermostat : DeviceNX1Thermostat = DeviceNX1Thermostat()
) {

    fun toByteArray() :ByteArray {
        // Six header bytes plus four per interval, so two intervals give 14 bytes.
        var payloadBytes = ByteArray(6 + thermostat.schedule.size*4)
        val userIdBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(
            userId
        ).array()
        val numberOfIntervalBytes = ByteUtils.shortToBytes(thermostat.schedule.size.toShort())
        System.arraycopy(userIdBytes, 0, payloadBytes, 0, userIdBytes.size)
        System.arraycopy(numberOfIntervalBytes, 0, payloadBytes, 4, numberOfIntervalBytes.size)

        for (i in 0 until thermostat.schedule.size){
            // Interval i starts at 6 + i*4, which puts its index at 6, 10, 14 and so on.
            val indexBytes = ByteUtils.shortToBytes(thermostat.schedule[i].index.toShort())
            System.arraycopy(indexBytes, 0, payloadBytes, 6+i*4, indexBytes.size)

            // interval values are sent as (value - 2.5) * 10
            val valueBytes = ByteUtils.shortToBytes(((thermostat.schedule[i].value.toFloat() - 2.5f) * 10).toInt().toShort())
            // toInt truncates toward zero, so a value of 21.0 becomes (21.0 - 2.5) * 10 = 185.
            System.arraycopy(valueBytes, 0, payloadBytes, 8+i*4, valueBytes.size)
        }
        return payloadBytes
    }
}
