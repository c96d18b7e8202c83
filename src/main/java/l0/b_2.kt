// Maps names to the library API: l0.b_2 is compose runtime's ScatterSetWrapper (the set a snapshot
// apply observer receives); u and t are its elements and their count.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")

package l0

import androidx.compose.runtime.collection.ScatterSetWrapper

/**
 * u copies the elements into a new array on every read, so writes to it never reach the set; t is
 * the current size.
 */
typealias b_2<T> = ScatterSetWrapper<T>

/** The elements, in an array. */
val b_2<*>.u: Array<Any?> get() = toTypedArray()

/** size */
val b_2<*>.t: Int get() = size
