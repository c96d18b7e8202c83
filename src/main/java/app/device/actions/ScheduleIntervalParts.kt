package app.device.actions

import ro.cytavik.hma.data.model.ScheduleInterval

/** The interval's start time ("HH:MM"), as ScheduleIntervalCard reads it. */
val ScheduleInterval.startTime: String get() = getStartTime()
