// Maps the name lb.s_2 to the library API: kotlinx.coroutines' ScopeCoroutine.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")

package lb

/**
 * Star-projected, so a ScopeCoroutine of any result type fits.
 */
typealias s_2 = kotlinx.coroutines.internal.ScopeCoroutine<*>
