/*
 * Checks the order in which setStatus picks a DX1 status: a detector that is not ok wins over
 * everything, then an invalid sensor, then an alarm, and OK only when none apply.
 */
package ro.cytavik.hma.data.model

import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceDX1ItemTest {

    /**
     * Builds an item with just these three flags, runs setStatus and returns the status it stored.
     */
    private fun status(detectorOk: Boolean, validSensor: Boolean, alarm: Boolean) =
        DeviceDX1Item(detectorOk = detectorOk, validSensor = validSensor, alarm = alarm).apply { setStatus() }.status

    @Test
    fun disconnectedBeforeSensorErrorBeforeAlarm() {
        assertEquals(DX1State.DISCONNECTED.value, status(detectorOk = false, validSensor = false, alarm = true))
        assertEquals(DX1State.ERROR.value, status(detectorOk = true, validSensor = false, alarm = true))
        assertEquals(DX1State.ALARM.value, status(detectorOk = true, validSensor = true, alarm = true))
        assertEquals(DX1State.OK.value, status(detectorOk = true, validSensor = true, alarm = false))
    }
}
