// Maps the name enumtables.EnumEntryTable to the real library API: kotlin-reflect's DeserializedClassDescriptor.EnumEntryClassDescriptors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package enumtables

/**
 * This is only a name for the nested class. Its members and construction all come from
 * kotlin-reflect.
 */
typealias EnumEntryTable = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor.EnumEntryClassDescriptors
