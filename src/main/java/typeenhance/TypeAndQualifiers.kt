// Maps the name typeenhance.TypeAndQualifiers to the real library API: kotlin-reflect's AbstractSignatureParts.TypeAndDefaultQualifiers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package typeenhance

/**
 * An alias of a nested class, so this path must match the library's nesting exactly.
 */
typealias TypeAndQualifiers = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts.TypeAndDefaultQualifiers
