/*
 * Moves a captured value by 0.5 within the range 2.5 to 28, then reports it and restarts the job.
 * It works from value as it was when the action was built, not from any live state. SliderCard
 * therefore rebuilds it whenever value changes.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Lambda
import slider.calculateSnappedValue

// Variant 0 raises the value by half a step, any other variant lowers it.
class StepValueAction(
    val value: Float,
    val onValueChange: (Float) -> Unit,
    val jobState: MutableState<Job?>,
    val index: Int,
    val onUpdate: (Float) -> Unit,
    val onSave: (Float) -> Unit,
    val onResult: (Float) -> Unit,
    val variant: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                // Only values below 28 rise. From 27.5 the result is 28.0, and at 28 a press does
                // nothing.
                if (value < 28f) {
                    val newValue = value + 0.5f
                    onValueChange(newValue)
                    jobState.value?.cancel(null)
                    jobState.value = calculateSnappedValue(newValue, index, onUpdate, onSave, onResult)
                }
            }

            else -> {
                // The check compares against 2.5. From 3.0 the value drops to 2.5, and at 2.5 a
                // press does nothing.
                if (value > 2.5) {
                    val newValue = value - 0.5f
                    onValueChange(newValue)
                    // This follows the same cancel-then-replace order as the raising branch, so at
                    // most one job stays uncancelled.
                    jobState.value?.cancel(null)
                    jobState.value = calculateSnappedValue(newValue, index, onUpdate, onSave, onResult)
                }
            }
        }
    }
}
