// Maps names of h8 to the library API: kotlin's collection functions (d0_2.i1 Set.plus(element),
// t_2.Z0 single()).
package h8

fun <T> d0_2.i1(set: Set<T>, element: T): Set<T> = set + element

/**
 * Throws if the iterable is empty or holds more than one element.
 */
fun <T> t_2.Z0(iterable: Iterable<T>): T = iterable.single()
