/*
 * Moves a shared float state one step toward a bound, rounds it to one decimal, then reports the
 * result through onValueChange.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.Lambda

// Variant 0 steps down, any other variant steps up, staying within the bound.
class DecrementAction(
    val step: Float,
    val bound: Float,
    val onValueChange: (Float) -> Unit,
    val state: MutableState<Float>,
    val variant: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                // If the step would pass the bound, nothing happens, so the value never crosses
                // it. For example, with state 1.2, step 0.5 and bound 1.0, the result 0.7 is below
                // 1.0 and the state stays at 1.2.
                if (state.value - step >= bound) {
                    state.value = state.value - step
                    // HALF_UP rounding to one decimal clears float drift from repeated steps. For
                    // example, 1.0f minus 0.1f lands near 0.9 and is stored as exactly 0.9f.
                    state.value = BigDecimal.valueOf(state.value.toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat()
                    onValueChange(state.value)
                }
            }

            else -> {
                if (state.value + step <= bound) {
                    state.value = state.value + step
                    state.value = BigDecimal.valueOf(state.value.toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat()
                    onValueChange(state.value)
                }
            }
        }
    }
}
