// Maps the name i6.g_2.w0 to the library API: kotlin's setOf(element).
package i6

/**
 * setOf with one argument gives a read-only set holding exactly that element.
 */
fun <T> g_2.w0(element: T): Set<T> = setOf(element)
