// Maps the name v.p0_2 to the library API: p0_2.a is foundation-layout's rowMeasurePolicy.
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import runtime.LoweredCalls

object p0_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        LoweredCalls.rowPolicy(arrangement, alignment, composer)
}
