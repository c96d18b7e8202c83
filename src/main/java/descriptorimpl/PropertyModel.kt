// Maps the name descriptorimpl.PropertyModel to the real library API: kotlin-reflect's SimpleFunctionDescriptor (the accessor candidate LazyJavaClassMemberScope captures).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package descriptorimpl

/**
 * Another name only; every member comes from SimpleFunctionDescriptor, unchanged.
 */
typealias PropertyModel = kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
