// Maps the names r1.n1_2 and r1.s2_2 to the library API: compose ui's platform composition locals
// (p is LocalViewConfiguration) and ViewConfiguration (f() is minimumTouchTargetSize, packed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r1

import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

object n1_2 {
    @JvmField val p = LocalViewConfiguration
}

typealias s2_2 = ViewConfiguration

/**
 * The size comes back as DpSize's packed Long, not as separate width and height.
 */
fun s2_2.f(): Long = minimumTouchTargetSize.packedValue
