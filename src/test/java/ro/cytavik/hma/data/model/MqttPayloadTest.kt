/*
 * Checks the byte layout of the MQTT payloads: a float payload written and read back, a short
 * input that leaves the fields alone, and a schedule payload built from a thermostat's intervals.
 */
package ro.cytavik.hma.data.model

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class MqttPayloadTest {

    @Test
    fun floatPayloadIsUserIdValueAndTimeLittleEndian() {
        // A time of 4 000 000 000 fits an unsigned 32-bit value but not a signed one, so the top
        // byte shows how it is written.
        val bytes = MqttFloatPayload(7, 21.5f, 4_000_000_000u).toByteArray()
        // 7, 21.5f = 0x41AC0000, 4e9 = 0xEE6B2800, each little-endian
        assertArrayEquals(
            byteArrayOf(7, 0, 0, 0, 0, 0, 0xAC.toByte(), 0x41, 0, 0x28, 0x6B, 0xEE.toByte()),
            bytes
        )
        // Reading the same bytes into an empty payload gives back an equal one.
        val read = MqttFloatPayload()
        read.fromByteArray(bytes)
        assertEquals(MqttFloatPayload(7, 21.5f, 4_000_000_000u), read)
    }

    @Test
    fun shortFloatPayloadIsIgnored() {
        // Three bytes are fewer than the twelve a full payload takes, so the fields keep 1, 2f and
        // 3u.
        val read = MqttFloatPayload(1, 2f, 3u)
        read.fromByteArray(byteArrayOf(9, 9, 9))
        assertEquals(MqttFloatPayload(1, 2f, 3u), read)
    }

    @Test
    fun schedulePayloadHasCountThenIndexAndTenthsAboveTwoAndAHalf() {
        val thermostat = DeviceNX1Thermostat()
        thermostat.schedule.add(ScheduleInterval().apply { index = 100; value = 22.5 })
        thermostat.schedule.add(ScheduleInterval().apply { index = 671; value = 2.5 })
        // The two intervals are written in the order they were added.
        val bytes = MqttSchedulePayload(3, thermostat).toByteArray()
        assertArrayEquals(
            byteArrayOf(3, 0, 0, 0, 2, 0, 100, 0, 200.toByte(), 0, 0x9F.toByte(), 2, 0, 0),
            bytes
        )
    }
}
