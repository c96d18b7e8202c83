/*
 * Stores a chosen schedule interval into two shared state holders, with kind deciding the rule.
 * Kind 0 always stores the interval and sets changed to true. Any other kind compares against the
 * current value.
 */
package app.schedule

import j0.d1_2
import kotlin.jvm.internal.Lambda
import ro.cytavik.hma.data.model.ScheduleInterval

class IntervalSelectionHandler(
    @JvmField val selectedInterval: d1_2<Any?>,
    @JvmField val changed: d1_2<Any?>,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun onIntervalSelected(interval: ScheduleInterval) {
        val changed = this.changed
        val selectedInterval = this.selectedInterval
        when (kind) {
            0 -> {
                selectedInterval.value = interval
                changed.value = true
            }
            else -> {
                // Choosing a different interval stores it and sets changed to true. Choosing the
                // one already stored sets changed to false and replaces selectedInterval with a
                // new ScheduleInterval built from the current value.
                if (selectedInterval.value != interval) {
                    selectedInterval.value = interval
                    changed.value = true
                } else {
                    changed.value = false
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
