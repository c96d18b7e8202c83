// Maps names to the library API: a1.c_2 is compose ui's geometry Offset; its lowered statics take
// and give the packed form (long). Callers import the statics (a1.e ...).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a1

import androidx.compose.ui.geometry.Offset

/**
 * The statics below take and return packed longs; e unpacks both offsets, subtracts them and packs
 * the result.
 */
typealias c_2 = Offset

/** Offset minus: a - b, packed. */
fun Offset.Companion.e(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
