package com.google.android.gms.internal.measurement

import java.util.Calendar

/**
 * App helpers held in this class.
 */
object v3_2 {
    /** Calendar.DAY_OF_WEEK (Sunday=1 ... Saturday=7) to Monday=1 ... Sunday=7. */
    @JvmStatic
    fun E(calendarDay: Int): Int = if (calendarDay == Calendar.SUNDAY) 7 else calendarDay - 1
}
