/*
 * Models one gas detector entry for display and turns its numeric status code into a theme color,
 * a title, a description and a bulb drawable. setStatus derives that code from detectorOk,
 * validSensor and alarm, and the four lookup functions only read it. Status does not follow the
 * flags on its own, so setStatus must be called after the flags change and before rendering. Three
 * of the lookups are Composable because they read the theme or string resources.
 */
package ro.cytavik.hma.data.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import theme.AppTheme
import ro.cytavik.hma.R
import java.io.Serializable

/**
 * Every field is mutable and has a default, so an instance can be built empty and filled in later.
 * The three timestamps default to Unix time in seconds at construction, since milliseconds are
 * divided by 1000. Because the class is Serializable, user and detector must also be serializable
 * for the whole object to serialize.
 */
data class DeviceDX1Item (
    var alarm: Boolean = false,
    var name: String = "",
    var status: Int = 0,
    var detectorSoftwareVersion: Float = 1.0f,
    var detectorHardwareVersion: Float = 1.0f,
    var detectorOk: Boolean = false,
    var detectorId: Int = 0,
    var lastUpdated: Long = System.currentTimeMillis() / 1000,
    var activeSince: Long = System.currentTimeMillis() / 1000,
    var lastTest: Long = System.currentTimeMillis() / 1000,
    var isDeviceShared: Boolean = false,
    var sharedBy: String? = "",
    var user: User? = null,
    var validSensor: Boolean = true,
    var detector: DeviceSmartGasDetector = DeviceSmartGasDetector()
) : Serializable {

    companion object{
        @Composable
        fun getColorByStatus(status: Int): Color {
            // A code that matches none of the four states gets the primary color, the same as OK,
            // while ERROR and DISCONNECTED share the error color.
            return when (status) {
                DX1State.OK.value -> {
                    AppTheme.colors.primary()
                }
                DX1State.ERROR.value -> {
                    AppTheme.colors.error()
                }
                DX1State.ALARM.value -> {
                    AppTheme.colors.alarm()
                }
                DX1State.DISCONNECTED.value -> {
                    AppTheme.colors.error()
                }
                else -> {
                    AppTheme.colors.primary()
                }
            }
        }

        @Composable
        fun getDescriptionByStatus(status: Int): String {
            // Unlike the color lookup, a code that matches no state falls back to the disconnected
            // text, so it reads as disconnected while still colored primary.
            return when (status) {
                DX1State.OK.value -> {
                    stringResource(id = R.string.gas_detector_status_ok_description)
                }
                DX1State.ERROR.value -> {
                    stringResource(id = R.string.gas_detector_status_error_description)
                }
                DX1State.ALARM.value -> {
                    stringResource(id = R.string.gas_detector_status_alarm_description)
                }
                DX1State.DISCONNECTED.value -> {
                    stringResource(id = R.string.gas_detector_status_disconnected_description)

                }
                else -> {
                    stringResource(id = R.string.gas_detector_status_disconnected_description)
                }
            }
        }

        @Composable
        fun getTitleByStatus(status: Int): String {
            // This uses the same fallback as the description, so an unmatched code shows the
            // disconnected title.
            return when (status) {
                DX1State.OK.value -> {
                    stringResource(id = R.string.gas_detector_status_ok)
                }
                DX1State.ERROR.value -> {
                    stringResource(id = R.string.gas_detector_status_error)
                }
                DX1State.ALARM.value -> {
                    stringResource(id = R.string.gas_detector_status_alarm)
                }
                DX1State.DISCONNECTED.value -> {
                    stringResource(id = R.string.gas_detector_status_disconnected)
                }
                else -> {
                    stringResource(id = R.string.gas_detector_status_disconnected)
                }
            }
        }

        /**
         * This one is not Composable because it only returns a drawable resource id; unmatched
         * codes get the disconnected bulb.
         */
        fun getBulbImageByStatus(status: Int): Int {
            return when (status) {
                DX1State.OK.value -> {
                    R.drawable.gas_detector_bulb_ok
                }
                DX1State.ERROR.value -> {
                    R.drawable.gas_detector_bulb_error
                }
                DX1State.ALARM.value -> {
                    R.drawable.gas_detector_bulb_alarm
                }
                DX1State.DISCONNECTED.value -> {
                    R.drawable.gas_detector_bulb_disconnected
                }
                else -> {
                    R.drawable.gas_detector_bulb_disconnected
                }
            }
        }
    }


    /**
     * The checks run in priority order: a detector that is not OK is DISCONNECTED whatever the
     * other flags say, then an invalid sensor gives ERROR, and only a healthy, valid detector
     * reports ALARM or OK. For example, detectorOk=true, validSensor=false and alarm=true yield
     * ERROR, which hides the alarm. It reads this item's own alarm and validSensor, not the ones
     * on detector.
     */
    fun setStatus() {
        if (!detectorOk) {
            status = DX1State.DISCONNECTED.value
        } else {
            if (!validSensor) {
                status = DX1State.ERROR.value
            } else {
                status = if (alarm) {
                    DX1State.ALARM.value
                } else {
                    DX1State.OK.value
                }
            }
        }
    }
}
