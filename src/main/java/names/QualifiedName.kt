// Maps the name names.QualifiedName to the real library API: kotlin-reflect's FqName.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package names

/**
 * An alias for kotlin-reflect's dotted, fully qualified name.
 */
typealias QualifiedName = kotlin.reflect.jvm.internal.impl.name.FqName
