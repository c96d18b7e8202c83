package app.schedule

import gb.x_2
import j0.d1_2
import kotlin.jvm.internal.Lambda
import ro.cytavik.hma.data.model.ScheduleInterval

class IntervalSelectionHandler(
    @JvmField val selectedInterval: d1_2,
    @JvmField val changed: d1_2,
    @JvmField val kind: Int
) : Lambda<Any?>(1), r8.k_2 {

    fun onIntervalSelected(interval: ScheduleInterval) {
        val changed = this.changed
        val selectedInterval = this.selectedInterval
        when (kind) {
            // Variant 0 always stores the interval and sets the flag to true, even when the same
            // interval is chosen again.
            0 -> {
                selectedInterval.value = interval
                changed.value = true
            }
            else -> {
                // Choosing the interval already selected clears the changed flag and replaces the
                // value with a new ScheduleInterval built from the current one, so observers still
                // see a new value.
                if (x_2.I(selectedInterval) != interval) {
                    selectedInterval.value = interval
                    x_2.G(changed, true)
                } else {
                    x_2.G(changed, false)
                    selectedInterval.value = ScheduleInterval(selectedInterval.value as ScheduleInterval)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                onIntervalSelected(p1 as ScheduleInterval)
                return unit
            }
            else -> {
                onIntervalSelected(p1 as ScheduleInterval)
                return unit
            }
        }
    }
}
