// Maps the name r3.n_2 to the library API: the shared formatters of kotlin-reflect's messages, as its
// lambdas write them (I: a function descriptor rendered with DescriptorRenderer.DEBUG_TEXT, then " | " and its JVM
// signature, for findFunctionDescriptor; N: an annotation's key=value entry, arrays through Arrays.toString, for the
// toString of an annotation instance).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r3

import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

object n_2 {
    /**
     * The input must be a FunctionDescriptor, or the cast throws ClassCastException.
     */
    @JvmField
    val I: (Any?) -> CharSequence = {
        val descriptor = it as FunctionDescriptor
        DescriptorRenderer.DEBUG_TEXT.render(descriptor) + " | " + RuntimeTypeMapper.mapSignature(descriptor).asString()
    }

    /**
     * Each primitive array type needs its own contentToString, since toString would print the
     * array's identity. For example, an entry x to intArrayOf(1, 2) gives x=[1, 2].
     */
    @JvmField
    val N: (Any?) -> CharSequence = {
        val entry = it as Map.Entry<*, *>
        val valueString = when (val value = entry.value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }
        "${entry.key}=$valueString"
    }
}
