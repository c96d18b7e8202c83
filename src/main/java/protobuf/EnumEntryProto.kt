// Maps the name protobuf.EnumEntryProto to the real library API: kotlin-reflect's ProtoBuf.EnumEntry.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package protobuf

/**
 * Only a new name for ProtoBuf.EnumEntry.
 */
typealias EnumEntryProto = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry
