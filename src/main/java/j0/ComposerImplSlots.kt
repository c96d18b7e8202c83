// Maps more of ComposerImpl's short member names (j0.o_2) to the library API, as ComposableSlots calls them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package j0

import androidx.compose.runtime.CompositionLocal

/** consume(local): the current value of a composition local. */
fun <T> o_2.l(local: CompositionLocal<T>): T = consume(local)

/** changed(value) for a Long. */
fun o_2.f(value: Long): Boolean = changed(value)

/** changedInstance(value). */
fun o_2.i(value: Any?): Boolean = changedInstance(value)
