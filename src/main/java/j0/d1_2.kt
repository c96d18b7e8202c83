// Maps the name j0.d1_2 to the library API: androidx.compose.runtime.MutableState.
package j0

/**
 * Generic alias: d1_2<Int> is exactly MutableState<Int>, with no extra layer.
 */
typealias d1_2<T> = androidx.compose.runtime.MutableState<T>

/** MutableState<Any?>, for lowered files that declare the raw d1_2 (they import j0.AnyState as d1_2). */
typealias AnyState = androidx.compose.runtime.MutableState<Any?>
