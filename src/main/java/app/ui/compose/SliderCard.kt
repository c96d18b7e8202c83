/*
 * Lays out a slider bar and a pair of step buttons inside a full-size Box. All of them feed the
 * same callbacks and share one jobState. Drags go through SliderValueChangeHandler, and each
 * button press goes through a StepValueAction. Both call onValueChange first, then replace the job
 * in jobState with one from calculateSnappedValue. The card is driven by value, which it only
 * reads, and enabled is passed to both controls.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Lambda
import slider.sliderBar
import slider.stepButtons

class SliderCard(
    val value: Float,
    val onValueChange: (Float) -> Unit,
    val jobState: MutableState<Job?>,
    val index: Int,
    val onUpdate: (Float) -> Unit,
    val onSave: (Float) -> Unit,
    val onResult: (Float) -> Unit,
    val sliderEnabled: Boolean,
    val enabled: Boolean,
    val changed: Int,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val composer = currentComposer
        // The card is called in source form, so no changed flags reach it: it never skips.
        val changedFlags = 0
        if (changedFlags and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Box(Modifier.fillMaxSize()) {
            // The handler receives each new position as its argument, so value is not a key here.
            // The handler is rebuilt only when a callback, jobState or index changes.
            val onSliderValueChange = remember(onValueChange, jobState, index, onUpdate, onSave, onResult) {
                SliderValueChangeHandler(onValueChange, jobState, index, onUpdate, onSave, onResult)
            }
            sliderBar(value, onSliderValueChange, sliderEnabled, enabled)
            // Step actions capture value, so value is a key. Without it, a press would step from a
            // stale position. Variant 0 builds the raising action for onIncrease, and variant 1
            // builds the lowering one for onDecrease.
            val onIncrease = remember(value, onValueChange, jobState, index, onUpdate, onSave, onResult) {
                StepValueAction(value, onValueChange, jobState, index, onUpdate, onSave, onResult, 0)
            }
            val onDecrease = remember(value, onValueChange, jobState, index, onUpdate, onSave, onResult) {
                StepValueAction(value, onValueChange, jobState, index, onUpdate, onSave, onResult, 1)
            }
            stepButtons(onIncrease, onDecrease, value, enabled)
        }
    }
}
