// Maps the name kotlintypes.SimpleTypeModel to the real library API: kotlin-reflect's RigidTypeMarker.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package kotlintypes

/**
 * Only a second name; any RigidTypeMarker fits here.
 */
typealias SimpleTypeModel = kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
