// Maps obfuscated names to the real library API: layoutkit.ResultKt holds compose ui-unit's Constraints
// helpers (ConstraintsKt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layoutkit

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

object ResultKt {
    /** Constraints(constraints).constrainWidth(width) */
    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    /** Constraints(constraints).constrainHeight(height) */
    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)
}
