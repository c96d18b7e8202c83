// Maps the name kotlintypes.TypeConstructorModel to the real library API: kotlin-reflect's TypeConstructorMarker.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package kotlintypes

/**
 * Only a second name; any TypeConstructorMarker fits here.
 */
typealias TypeConstructorModel = kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
