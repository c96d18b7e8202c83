// Maps names to the library API: more of a1.c_2 (compose ui's geometry Offset) on the packed form:
// c is Offset.x, d Offset.y.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a1

import androidx.compose.ui.geometry.Offset

/** Offset.x of a packed offset. */
fun Offset.Companion.c(offset: Long): Float = Offset(offset).x

/** Offset.y of a packed offset. */
fun Offset.Companion.d(offset: Long): Float = Offset(offset).y
