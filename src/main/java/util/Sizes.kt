// Maps the name util.Sizes to the real library API: intSize is compose ui-unit's IntSize(width, height).
package util

import androidx.compose.ui.unit.IntSize

object Sizes {
    @JvmStatic
    fun intSize(width: Int, height: Int): IntSize = IntSize(width, height)
}
