// Maps names to the real library API: shapes.Shapes.rounded is RoundedCornerShape in dp.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Shapes {
    /**
     * The radius is in dp and the same on all four corners; fractions such as 2.5 are kept.
     */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
