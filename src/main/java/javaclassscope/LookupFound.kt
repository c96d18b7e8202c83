// Maps the name javaclassscope.LookupFound to the real library API: kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult.Found (a private class; this one carries the same descriptor).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package javaclassscope

/**
 * No equals is defined, so two LookupFound over one descriptor are unequal; compare descriptor
 * instead.
 */
class LookupFound(val descriptor: kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor)
