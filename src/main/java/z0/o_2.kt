// Maps the name z0.o_2 to the library API: compose ui's FocusTargetNode (K0 is fetchFocusProperties).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package z0

import androidx.compose.ui.focus.FocusProperties

/**
 * Alias only. K0 just forwards to fetchFocusProperties; nothing is stored here.
 */
typealias o_2 = androidx.compose.ui.focus.FocusTargetNode

/** fetchFocusProperties() */
fun o_2.K0(): FocusProperties = fetchFocusProperties()
