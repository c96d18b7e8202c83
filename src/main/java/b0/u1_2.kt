// Maps names to the library API: b0.u1_2 is foundation's TextDragObserver (f is onDrag of a packed Offset).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")

package b0

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

/**
 * An alias, not a wrapper; f rebuilds the Offset from one packed long holding x and y.
 */
typealias u1_2 = TextDragObserver

/** onDrag(delta) */
fun u1_2.f(delta: Long) = onDrag(Offset(delta))
