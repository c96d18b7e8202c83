// Maps the name l0.g_2 to the library API: compose runtime's MutableVector (made from a content
// array, empty; b is add).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package l0

import androidx.compose.runtime.collection.MutableVector

/**
 * The vector keeps the given array as storage with size 0, so add overwrites its old contents, and
 * moves to a new array once it is full.
 */
typealias g_2<T> = MutableVector<T>

/** MutableVector(content, 0): an empty vector over the given array. */
fun <T> g_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)

/** add(element) */
fun <T> g_2<T>.b(element: T): Boolean = add(element)
