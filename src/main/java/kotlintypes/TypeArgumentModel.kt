// Maps the name kotlintypes.TypeArgumentModel to the real library API: kotlin-reflect's TypeArgumentMarker.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package kotlintypes

/**
 * Only a second name; any TypeArgumentMarker fits here.
 */
typealias TypeArgumentModel = kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
