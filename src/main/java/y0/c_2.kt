// Maps the names y0.c_2 and y0.d_2 to the library API: compose ui's CacheDrawModifierNodeImpl (I is
// its block, the onBuildDrawCache lambda) and CacheDrawScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package y0

import androidx.compose.ui.draw.CacheDrawModifierNodeImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

typealias c_2 = CacheDrawModifierNodeImpl
typealias d_2 = CacheDrawScope

/** block */
val c_2.I: CacheDrawScope.() -> DrawResult get() = block
