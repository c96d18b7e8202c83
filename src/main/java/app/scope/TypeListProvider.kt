/*
 * Supplies enum members for a static scope: tag 0 gives the valueOf and values methods of
 * containingClass, any other tag the entries property, or an empty list when none is created.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.scope

import com.google.android.gms.internal.measurement.v3_2
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as s0_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory as h0_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.StaticScopeForKotlinEnum

class TypeListProvider(
    val owner: StaticScopeForKotlinEnum,
    val tag: Int
) : Lambda<List<Any?>>(0), () -> List<Any?> {
    override fun invoke(): List<Any?> {
        return when (tag) {
            0 -> listOf(*arrayOf<s0_2>(h0_2.createEnumValueOfMethod(owner.containingClass), h0_2.createEnumValuesMethod(owner.containingClass)))
            else -> listOfNotNull(h0_2.createEnumEntriesProperty(owner.containingClass))
        }
    }
}
