/*
 * Models one slot of a weekly temperature schedule: index counts quarter hours from the start of
 * the week, 96 per day, and value holds the temperature. The day, hour and minutes properties
 * unpack the index for getDayName and getStartTime, while the time-based constructors derive the
 * index from the current Calendar time.
 */
package ro.cytavik.hma.data.model

import com.google.android.gms.internal.measurement.v3_2
import java.io.Serializable
import java.util.Calendar

class ScheduleInterval : Serializable {

    var index: Int = 0  // indexul de la 0 la 671 (7 zile * 24 ore * 4 sfert)
    var value: Double = 0.0 // valoarea de temperatura

    /**
     * 672 slots in all, from 0 through 671.
     */
    companion object {
        const val MAX_INDEX = 671
        const val MIN_INDEX = 0
    }

    /**
     * Uses the current slot with 21.0; 14:37 gives 14*4 + 37/15 = 58, plus 96 for each step of the
     * v3_2.E day number above 1.
     */
    constructor() {
        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)
        val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // Calculate index based on current time
        val index = (currentHour * 4) + // 4 quarters per hour
                ((v3_2.E(currentDayOfWeek) - 1) * 96) + // 96 quarters per day (Monday=1...Sunday=7)
                (currentMinute / 15) // Round down to nearest quarter

        this.index = index
        value = 21.0
    }

    /**
     * Takes its temperature from list, or keeps 5.0 when list is empty.
     */
    constructor(list: List<ScheduleInterval>) {

        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)
        val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // Calculate index based on current time
        val index = (currentHour * 4) + // 4 quarters per hour
                ((v3_2.E(currentDayOfWeek) - 1) * 96) + // 96 quarters per day (Monday=1...Sunday=7)
                (currentMinute / 15) // Round down to nearest quarter

        this.index = index
        value = 5.0

        //find first interval with previous time and copy it's value
        var found = false
        // Scanning from the end finds the latest entry at or before now, provided list is sorted
        // by index.
        for (i in list.reversed()) {
            if (i.index <= index) {
                found = true
                value = i.value
                break
            }
        }


        // No entry precedes now, so the week wraps around and the last entry's value applies.
        if(!found){
            //find last interval
            if (list.isNotEmpty()) {
                value = list[list.size - 1].value
            }
        }
    }

    constructor(interval: ScheduleInterval) {
        value = interval.value
        index = interval.index
    }

    fun alreadyExistsIn(list: List<ScheduleInterval>): Boolean {
        var found = false
        for (i in list) {
            if (i.index == index) found = true
        }
        return found
    }

    /**
     * Requires two matches, so a single entry in this slot, such as this interval itself, does not
     * count as a clash.
     */
    fun editIntervalAlreadyExistsIn(list: List<ScheduleInterval>): Boolean {
        var found = 0
        for (i in list) {
            if (i.index == index) found++
        }
        return found > 1
    }

    fun getDayName(language: String, startsWithUpper: Boolean = false): String {
        val days_ro = if (startsWithUpper) {
            arrayOf("Luni", "Marți", "Miercuri", "Joi", "Vineri", "Sâmbătă", "Duminică")
        } else {
            arrayOf("luni", "marți", "miercuri", "joi", "vineri", "sâmbătă", "duminică")
        }
        val days_en = arrayOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
        // Unknown language codes fall back to English; an index outside 0..671 can yield Invalid
        // Day.
        return when (language) {
            "ro" -> if (day >= 0 && day <= days_ro.size-1) days_ro[day] else "Invalid Day"
            "en" -> if (day >= 0 && day <= days_en.size-1) days_en[day] else "Invalid Day"
            else -> if (day >= 0 && day <= days_en.size-1) days_en[day] else "Invalid Day"
        }
    }

    val day: Int
        get() = index / 96

    val hour: Int
        get() = (index % 96) / 4

    /**
     * Example: index 389 leaves 389 % 96 = 5, so hour 1 and 5 % 4 = 1, which gives 15 minutes; day
     * is 389 / 96 = 4.
     */
    val minutes: Int
        get() = when ((index % 96) % 4) {
            0 -> 0
            1 -> 15
            2 -> 30
            3 -> 45
            else -> 0
        }

    fun getStartTime() : String{
        var hourStr = if (hour < 10) "0$hour" else hour.toString()
        // Only zero needs padding; index 389 renders as 01:15.
        val minutesStr = if (minutes == 0) "0$minutes" else minutes.toString()
        return "$hourStr:$minutesStr"
    }

    override fun toString(): String {
        return "ScheduleInterval(day=$day, hour=$hour, minute=$minutes, value=$value)"
    }
}
