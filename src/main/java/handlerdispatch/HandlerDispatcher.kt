// Maps the name handlerdispatch.HandlerDispatcher to the real library API: kotlinx-coroutines-android's HandlerContext.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package handlerdispatch

/**
 * HandlerContext is internal to kotlinx-coroutines-android, which is why the visibility checks
 * above are suppressed.
 */
typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerContext
