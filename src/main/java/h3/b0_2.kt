// Maps the name h3.b0_2 to the library API: kotlin-reflect's
// DeserializedClassDescriptor.EnumEntryClassDescriptors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package h3

/**
 * This is an alias of an internal kotlin-reflect type, reached only through the suppressions
 * above.
 */
typealias b0_2 = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor.EnumEntryClassDescriptors
