// Maps the name names.ClassIdentifier to the real library API: kotlin-reflect's ClassId.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package names

/**
 * An alias only; a ClassId pairs a package name with a relative class name.
 */
typealias ClassIdentifier = kotlin.reflect.jvm.internal.impl.name.ClassId
