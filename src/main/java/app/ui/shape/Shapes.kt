// Maps the obfuscated name app.ui.shape.Shapes to the real library API: RoundedCornerShape(percent) of compose foundation.
package app.ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape

object Shapes {
    @JvmStatic
    fun rounded(percent: Int) = RoundedCornerShape(percent)
}
