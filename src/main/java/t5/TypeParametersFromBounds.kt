// Maps the name t5.b_2.T0 to the library API: kotlin-reflect's extractTypeParametersFromUpperBounds
// (the private form that fills a given set, done with the public form).
package t5

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

@Suppress("UNUSED_PARAMETER")
fun b_2.T0(type: KotlinType, baseType: KotlinType, to: MutableSet<TypeParameterDescriptor>, visitedTypeParameters: Set<TypeParameterDescriptor>?) {
    // baseType is never read; the found parameters are added to [to], keeping what it already
    // holds.
    to.addAll(TypeUtilsKt.extractTypeParametersFromUpperBounds(type, visitedTypeParameters))
}
