// Maps names to the library API: a1.d_2 is compose ui's geometry Rect (a left, b top, d bottom).
package a1

import androidx.compose.ui.geometry.Rect

typealias d_2 = Rect

/**
 * Only left, top and bottom get short names; right has none here.
 */
val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.d: Float get() = bottom
