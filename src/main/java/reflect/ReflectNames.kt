// Maps names to the real library API: reflect.ClassData is kotlin-reflect's KClassImpl, ReflectedClass its
// KClassImpl.Data, ReflectUtils.toJavaClass its (internal) ClassDescriptor.toJavaClass().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package reflect

import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.toJavaClass as realToJavaClass

typealias ClassData = KClassImpl<*>
typealias ReflectedClass = KClassImpl<*>.Data

/**
 * The library's internal extension is imported under an alias, so the name toJavaClass stays free
 * for this object's member.
 */
object ReflectUtils {
    /** ClassDescriptor.toJavaClass() */
    fun toJavaClass(descriptor: ClassDescriptor): Class<*>? = descriptor.realToJavaClass()
}
