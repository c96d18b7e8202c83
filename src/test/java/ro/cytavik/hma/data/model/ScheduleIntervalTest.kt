/*
 * Checks ScheduleInterval's week slots: an index counts quarter hours from Monday 00:00, 96 a day
 * and 4 an hour. A new interval takes the current quarter; building one from a list takes the
 * value of the last interval already started this week.
 */
package ro.cytavik.hma.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class ScheduleIntervalTest {

    private fun interval(index: Int, value: Double = 20.0) =
        ScheduleInterval().apply { this.index = index; this.value = value }

    @Test
    fun indexIsAQuarterHourOfTheWeekFromMonday() {
        // 96·6 + 4·23 + 3 = 671, the last quarter of the week: day 6 (Sunday), hour 23, minute
        // 3·15 = 45.
        val slot = interval(96 * 6 + 4 * 23 + 3)
        assertEquals(6, slot.day)
        assertEquals(23, slot.hour)
        assertEquals(45, slot.minutes)
        assertEquals("23:45", slot.getStartTime())
        assertEquals("Sunday", slot.getDayName("en"))
        assertEquals("Duminică", slot.getDayName("ro", startsWithUpper = true))
        // 36 quarters from Monday start is 36/4 = 9 hours, so 09:00.
        assertEquals("09:00", interval(36).getStartTime())
    }

    @Test
    fun newIntervalStartsAtTheCurrentQuarterCountingFromMonday() {
        val now = Calendar.getInstance()
        val slot = ScheduleInterval()
        // Calendar counts Sunday as 1; (1+5)%7 gives 6 and Monday's (2+5)%7 gives 0, matching the
        // Monday-based day.
        val mondayBased = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7
        assertEquals(mondayBased, slot.day)
        assertEquals(now.get(Calendar.HOUR_OF_DAY), slot.hour)
    }

    @Test
    fun currentValueIsTheLastIntervalStartedOrLastWeeksLast() {
        val current = ScheduleInterval().index
        assertEquals(21.0, ScheduleInterval(listOf(interval(0, 18.0), interval(current, 21.0))).value, 0.0)
        // When index 671 has not started yet this week, no interval has, and the value comes from
        // last week's last, 16.
        if (current < 671) {
            assertEquals(16.0, ScheduleInterval(listOf(interval(671, 16.0))).value, 0.0)
        }
        // An empty list leaves the value at 5.0.
        assertEquals(5.0, ScheduleInterval(emptyList()).value, 0.0)
    }

    @Test
    fun duplicatesAreFoundByIndex() {
        val list = listOf(interval(10), interval(20))
        assertTrue(interval(20).alreadyExistsIn(list))
        // One other entry with the same index is not enough for an edited interval; a second one
        // in the list is.
        assertFalse(interval(20).editIntervalAlreadyExistsIn(list))
        assertTrue(interval(20).editIntervalAlreadyExistsIn(list + interval(20)))
    }
}
