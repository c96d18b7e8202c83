// Maps the name zb.a_2 to the library API: ColorFilter.tint, ContentScale constants and the
// material3 typography's text styles (read in a composer for lowered callers).
package zb

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import runtime.readIn

/**
 * The composer overloads run the read inside the given composer, so lowered callers get the
 * typography in force at that point.
 */
object a_2 {
    /** ColorFilter.tint(Color(tint)). */
    @JvmStatic
    fun z(tint: Long): ColorFilter = ColorFilter.tint(Color(tint.toULong()))

    /**
     * Plain fields, so lowered callers read them without a getter.
     */
    @JvmField val L: ContentScale = ContentScale.Fit
    @JvmField val N: ContentScale = ContentScale.Crop

    /** typography.bodyLarge */
    @Composable
    fun v(): TextStyle = MaterialTheme.typography.bodyLarge

    @JvmStatic
    fun v(composer: Composer): TextStyle = readIn(composer) { v() }

    /** typography.bodyMedium */
    @Composable
    fun o(): TextStyle = MaterialTheme.typography.bodyMedium

    /** typography.headlineMedium */
    @JvmStatic
    fun q(composer: Composer): TextStyle = readIn(composer) { MaterialTheme.typography.headlineMedium }

    /** typography.titleLarge */
    @JvmStatic
    fun r(composer: Composer): TextStyle = readIn(composer) { MaterialTheme.typography.titleLarge }
}
