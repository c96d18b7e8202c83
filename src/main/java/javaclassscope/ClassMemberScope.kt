// Maps the name javaclassscope.ClassMemberScope to the real library API: kotlin-reflect's LazyJavaClassMemberScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package javaclassscope

/**
 * A typealias, so there is no wrapper; LazyJavaClassMemberScope methods are called on it directly.
 */
typealias ClassMemberScope = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
