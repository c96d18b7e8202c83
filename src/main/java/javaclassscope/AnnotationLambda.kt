// Maps the name javaclassscope.AnnotationLambda to the real library API: kotlin-reflect's DeserializedClassDescriptor.EnumEntryClassDescriptors lambda that loads an enum entry's annotations; kind 2 is the only one used.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package javaclassscope

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

@Suppress("UNUSED_PARAMETER")
class AnnotationLambda(
    private val owner: DeserializedClassDescriptor,
    kind: Int,
    private val proto: ProtoBuf.EnumEntry,
) : () -> List<AnnotationDescriptor> {
    /**
     * getThisAsProtoContainer is an internal member with a mangled name, hence the backquotes; !!
     * throws if it returns null. toList turns the loader's result into a List.
     */
    override fun invoke(): List<AnnotationDescriptor> =
        owner.c.components.annotationAndConstantLoader.loadEnumEntryAnnotations(owner.`getThisAsProtoContainer$deserialization`()!!, proto).toList()
}
