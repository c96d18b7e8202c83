// Maps the name javaclassscope.ClassLookupRequest to the real library API: kotlin-reflect's LazyJavaPackageScope.FindClassRequest.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package javaclassscope

/**
 * Only a second name: values of either name are the same type and pass straight to kotlin-reflect.
 */
typealias ClassLookupRequest = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope.FindClassRequest
