// Maps the name headerkinds.HeaderKind to the real library API: kotlin-reflect's KotlinClassHeader.Kind.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package headerkinds

/**
 * This is an alias of an internal kotlin-reflect type, reachable only through the suppressions
 * above.
 */
typealias HeaderKind = kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind
