// Maps the name descriptorutils.DescriptorUtil to the real library API: kotlin-reflect's ClassifierDescriptor.classId (DescriptorUtilsKt.getClassId).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package descriptorutils

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/**
 * Gives callers a public entry to kotlin-reflect's classId lookup for classifiers.
 */
object DescriptorUtil {
    /**
     * Returns null when getClassId finds no class id, for example for a class declared inside a
     * function body.
     */
    fun classIdOf(descriptor: ClassifierDescriptor): ClassId? = DescriptorUtilsKt.getClassId(descriptor)
}
