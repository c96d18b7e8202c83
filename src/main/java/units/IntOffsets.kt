// Maps the name units.IntOffsets to the real library API: ZERO is compose ui-unit's IntOffset.Zero.
package units

import androidx.compose.ui.unit.IntOffset

object IntOffsets {
    /**
     * IntOffset(0, 0): no shift in either direction.
     */
    val ZERO: IntOffset = IntOffset.Zero
}
