// Maps the name a of a Color (b1.r_2) to the library API: its value, packed as a long.
package b1

import androidx.compose.ui.graphics.Color

/**
 * Color's packed ULong reinterpreted as a Long, so high bits can make it negative.
 */
val Color.a: Long get() = value.toLong()
