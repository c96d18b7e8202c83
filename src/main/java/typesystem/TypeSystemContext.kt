// Maps the name typesystem.TypeSystemContext to the real library API: kotlin-reflect's TypeSystemContext.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package typesystem

/**
 * An alias, so both names denote the same kotlin-reflect type, with no wrapper.
 */
typealias TypeSystemContext = kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
