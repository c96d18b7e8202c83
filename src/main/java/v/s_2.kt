// Maps the name v.s_2 to the library API: s_2.a is foundation-layout's columnMeasurePolicy.
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import runtime.LoweredCalls

object s_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        LoweredCalls.columnPolicy(arrangement, alignment, composer)
}
