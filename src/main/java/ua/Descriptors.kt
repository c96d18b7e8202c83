// Maps the names ua.j_2, ua.p and ua.u_2 to the library API: kotlin-reflect's
// DeserializedClassDescriptor, DeserializedMemberScope and DeserializedTypeParameterDescriptor.
package ua

/**
 * Aliases only, so values pass between these names and kotlin-reflect's types without conversion.
 */
typealias j_2 = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
typealias p = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
typealias u_2 = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeParameterDescriptor
