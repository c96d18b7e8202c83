// Maps names to the real library API: units.Units.sp is Int.sp.
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object Units {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
