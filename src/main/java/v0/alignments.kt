// Maps names to the library API: compose ui's Alignment (v0.c_2), Alignment.Vertical (v0.b_2) and
// Alignment.Horizontal (v0.a_2), and their bias forms BiasAlignment (v0.f_2), BiasAlignment.Vertical (v0.e_2) and
// BiasAlignment.Horizontal (v0.d_2); sizes and offsets come and go packed (long).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")

package v0

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

typealias c_2 = Alignment
typealias b_2 = Alignment.Vertical
typealias a_2 = Alignment.Horizontal
typealias f_2 = BiasAlignment
typealias e_2 = BiasAlignment.Vertical
typealias d_2 = BiasAlignment.Horizontal

/** bias */
val e_2.a: Float get() = bias

/** align(size, space, layoutDirection), packed. */
fun f_2.a(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
    align(IntSize(size), IntSize(space), layoutDirection).packedValue

/** align(size, space, layoutDirection) */
fun d_2.a(size: Int, space: Int, layoutDirection: LayoutDirection): Int = align(size, space, layoutDirection)
