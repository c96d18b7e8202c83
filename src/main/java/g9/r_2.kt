// Maps the obfuscated names g9.p and g9.r_2 to the real library API: kotlin-reflect's DescriptorVisibility and
// DescriptorVisibilities (b is compare, null where the two can't be ordered).
package g9

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility

typealias p = DescriptorVisibility

object r_2 {
    @JvmStatic
    fun b(first: p, second: p): Int? = DescriptorVisibilities.compare(first, second)
}
