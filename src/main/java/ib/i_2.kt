// Maps names to the library API: ib.i_2 is kotlinx.coroutines' Channel; k is trySend.
package ib

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

/**
 * The element type is Any?, so the channel carries values of any type, null included.
 */
typealias i_2 = Channel<Any?>

/** trySend(element) */
fun <E> SendChannel<E>.k(element: E) = trySend(element)
