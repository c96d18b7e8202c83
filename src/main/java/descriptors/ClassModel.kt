// Maps the name descriptors.ClassModel to the real library API: kotlin-reflect's ClassDescriptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package descriptors

/**
 * Same type as ClassSymbol; the two names are interchangeable.
 */
typealias ClassModel = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
