// Maps the name deserializedclasses.DeserializedClass to the real library API: kotlin-reflect's DeserializedClassDescriptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package deserializedclasses

/**
 * Another name only; every member is DeserializedClassDescriptor's.
 */
typealias DeserializedClass = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
