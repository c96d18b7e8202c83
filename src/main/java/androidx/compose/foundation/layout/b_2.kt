// Maps the name b_2 to the real library API: foundation-layout's BoxScopeInstance (a BoxScope; c is
// Modifier.align).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Delegating to BoxScopeInstance makes align resolve as the BoxScope member. a returns this same
 * object for callers that expect an instance.
 */
object b_2 : BoxScope by BoxScopeInstance {
    /** The instance. */
    @JvmStatic
    val a: b_2 get() = this

    /** BoxScope's Modifier.align(alignment). */
    fun c(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
}
