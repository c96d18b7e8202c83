// Maps the obfuscated name r3.n_2 to the real library API: the shared formatters of kotlin-reflect's messages (I renders
// a descriptor with DescriptorRenderer.DEBUG_TEXT, N an annotation's name=value entry).
package r3

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

object n_2 {
    @JvmField
    val I: (Any?) -> CharSequence = { DescriptorRenderer.DEBUG_TEXT.render(it as DeclarationDescriptor) }

    @JvmField
    val N: (Any?) -> CharSequence = {
        val entry = it as Map.Entry<*, *>
        val value = entry.value
        entry.key.toString() + "=" + if (value is Array<*>) value.contentToString() else value.toString()
    }
}
