/*
 * Handles a slider drag: snaps the position to a half step, reports it, and restarts the pending
 * job for that value.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Lambda
import slider.calculateSnappedValue

class SliderValueChangeHandler(
    val onValueChange: (Float) -> Unit,
    val jobState: MutableState<Job?>,
    val index: Int,
    val onUpdate: (Float) -> Unit,
    val onSave: (Float) -> Unit,
    val onResult: (Float) -> Unit,
) : Lambda<Unit>(1), Function1<Float, Unit> {
    override fun invoke(value: Float) {
        // Snap to half steps
        val snapped = (value * 2).toInt() / 2f
        // The snap truncates toward zero. For example, 3.74 becomes 7.48, then 7, then 3.5.
        onValueChange(snapped)
        // The earlier job is cancelled before the new one is stored, so jobState holds only the
        // latest uncancelled job.
        jobState.value?.cancel(null)
        jobState.value = calculateSnappedValue(snapped, index, onUpdate, onSave, onResult)
    }
}
