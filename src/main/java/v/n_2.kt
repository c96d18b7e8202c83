// Maps the name v.n_2 to the library API: n_2.c is foundation-layout's rememberBoxMeasurePolicy.
package v

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import runtime.LoweredCalls

object n_2 {
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        LoweredCalls.boxPolicy(alignment, propagateMinConstraints, composer)
}
