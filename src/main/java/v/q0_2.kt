// Maps the name v.q0_2 to the library API: q0_2.a is RowScope's Modifier.weight.
package v

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object q0_2 {
    @JvmStatic
    fun a(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}
