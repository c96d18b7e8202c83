// Maps the name javareflect.JavaClassImpl to the real library API: kotlin-reflect's ReflectJavaClass.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package javareflect

/**
 * Only a second name for ReflectJavaClass; no behavior is added.
 */
typealias JavaClassImpl = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
