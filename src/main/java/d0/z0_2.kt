// Maps the names d0.z0_2 and d0.y0_2 to the library API: foundation's LocalTextSelectionColors and
// TextSelectionColors (a is its handleColor, packed).
package d0

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors

object z0_2 {
    @JvmField val a = LocalTextSelectionColors
}

typealias y0_2 = TextSelectionColors

/**
 * Bits of the colour's unsigned packed value, reinterpreted as a Long, so it may be negative.
 */
val y0_2.a: Long get() = handleColor.value.toLong()
