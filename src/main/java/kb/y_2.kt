// Maps names to the library API: kb.y_2 is kotlinx.coroutines' flow SafeCollector; u is its collectContext.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")

package kb

import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.CoroutineContext

/**
 * The star projection lets u read collectContext from a SafeCollector of any element type.
 */
typealias y_2 = SafeCollector<*>

/** collectContext */
val y_2.u: CoroutineContext get() = collectContext
