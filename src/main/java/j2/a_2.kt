// Maps the name j2.a_2 to the library API: compose ui's Constraints (a is its packed value; the
// companion's i, g, j, h read minHeight, maxHeight, minWidth, maxWidth of a packed value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j2

import androidx.compose.ui.unit.Constraints

typealias a_2 = Constraints

val a_2.a: Long get() = value

/**
 * Each call unpacks the Long again; pass Constraints' own value, as a returns it, not another
 * packed type.
 */
fun Constraints.Companion.i(constraints: Long): Int = Constraints(constraints).minHeight
fun Constraints.Companion.g(constraints: Long): Int = Constraints(constraints).maxHeight
fun Constraints.Companion.j(constraints: Long): Int = Constraints(constraints).minWidth
fun Constraints.Companion.h(constraints: Long): Int = Constraints(constraints).maxWidth
