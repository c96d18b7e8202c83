package app.schedule

import ro.cytavik.hma.data.model.ScheduleInterval

/** The interval's start as "HH:MM" (ScheduleInterval.getStartTime). */
val ScheduleInterval.startTime: String
    get() = getStartTime()
