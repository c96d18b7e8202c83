// Maps names to the library API: k8 is kotlin.coroutines (g_2 a context element, i_2 a context,
// and the context classes under their own names).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package k8

/**
 * Only a second name; any CoroutineContext.Element fits.
 */
typealias g_2 = kotlin.coroutines.CoroutineContext.Element
