/*
 * Draws a card that fills its parent with a device image scaled by 1.2. Only in schedule mode does
 * it overlay a column with two text lines: the schedule temperature and an "until" line. The
 * wording of both lines depends on whether the device has one schedule entry or several, and on
 * whether the schedule's day matches day.
 */
package app.device.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.o0
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.Mode
import ro.cytavik.hma.data.model.ScheduleInterval
import styles.cardTextStyle
import theme.cardImageScale
import theme.textColor

class ScheduleIntervalCard(
    val deviceIcon: Int,
    val labelColor: Int,
    val device: DeviceNX1Item?,
    val schedule: ScheduleInterval?,
    val day: Int,
    val unit: String
) {

    @Composable
    fun ColumnScope.RenderCard() {
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(deviceIcon),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().scale(1.2f),
                contentScale = cardImageScale
            )
            // labelColor is compared against a mode value; any mode other than SCHEDULE leaves
            // just the image on the card.
            if (labelColor == Mode.SCHEDULE.value) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Spacer(modifier = Modifier.weight(1f))
                    // Exactly one schedule entry picks set_at_everytime; zero entries, several
                    // entries or a null list pick set_at.
                    val labelRes = if (device?.scheduleList?.size == 1) {
                        R.string.set_at_everytime
                    } else {
                        R.string.set_at
                    }
                    val scheduleCount = device?.scheduleList?.size
                    // More than one entry, e.g. 3, produces an until line with a time; 0 or 1
                    // entries produce the everytime text.
                    val untilText = if (scheduleCount!! > 1) {
                        // A null schedule counts as day 0, so it takes this same-day branch when
                        // day is 0; on the same day only the start time is shown.
                        if ((schedule?.day ?: 0) == day) {
                            stringResource(R.string.until, schedule?.getStartTime() ?: "")
                        } else {
                            // On a different day the text from getDayName(unit) comes before the
                            // start time; a null schedule makes both arguments empty strings.
                            stringResource(
                                R.string.until_day,
                                schedule?.getDayName(unit) ?: "",
                                schedule?.getStartTime() ?: ""
                            )
                        }
                    } else {
                        stringResource(R.string.everytime)
                    }
                    // The label resource is formatted with scheduleTemperature followed by °C,
                    // e.g. 21.5 becomes "21.5°C".
                    Text(
                        text = stringResource(labelRes, "${device?.scheduleTemperature}°C"),
                        modifier = Modifier.padding(start = 10.dp),
                        textAlign = TextAlign.Start,
                        style = cardTextStyle(textColor()).copy(fontSize = q3_2.o0(18))
                    )
                    // All three spacers share weight 1f, so the free height is split into equal
                    // gaps above, between and below the two texts.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = untilText,
                        modifier = Modifier.padding(start = 10.dp),
                        textAlign = TextAlign.Start,
                        style = cardTextStyle(textColor()).copy(fontSize = q3_2.o0(18))
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
