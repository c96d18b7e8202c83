// Maps the name y8.h0_2.o0 to the library API: kotlin-reflect's starProjectionType().
package y8

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImplKt

fun h0_2.o0(typeParameter: TypeParameterDescriptor): KotlinType = StarProjectionImplKt.starProjectionType(typeParameter)
