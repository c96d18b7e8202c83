// Maps names to the library API: a1.f_2 is compose ui's geometry Size; its lowered statics take the
// packed form (long). Callers import the statics (a1.b, a1.d ...).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a1

import androidx.compose.ui.geometry.Size

/**
 * Here b gives height and d gives width, while Offset's d gives y; mixing the two files up swaps
 * axes.
 */
typealias f_2 = Size

/** Size.height of a packed size. */
fun Size.Companion.b(size: Long): Float = Size(size).height

/** Size.width of a packed size. */
fun Size.Companion.d(size: Long): Float = Size(size).width
