// Maps the name listbuilding.ListAccumulator to the real library API: kotlin's ListBuilder (createListBuilder).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package listbuilding

/**
 * Fixed to ClassDescriptor elements; the builder is kotlin's internal ListBuilder.
 */
typealias ListAccumulator = kotlin.collections.builders.ListBuilder<kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor>
