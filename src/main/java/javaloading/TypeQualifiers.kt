// Maps the name javaloading.TypeQualifiers to the real library API: kotlin-reflect's JavaTypeQualifiersByElementType (nullable, as TypeAndDefaultQualifiers holds it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package javaloading

/**
 * The alias itself is nullable, so a TypeQualifiers value may be null.
 */
typealias TypeQualifiers = kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType?
