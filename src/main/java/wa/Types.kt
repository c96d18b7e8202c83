// Maps names of wa to the library API: kotlin-reflect's types (a0_2 KotlinType, i1_2 TypeSubstitutor,
// j_2 AbstractTypeConstructor, j0_2 TypeProjection, b1_2 TypeParameterUpperBoundEraser) and g_2, the
// AbstractTypeConstructor.Supertypes of a supertype list (made through reflection: the class is private).
package wa

typealias a0_2 = kotlin.reflect.jvm.internal.impl.types.KotlinType
typealias i1_2 = kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
typealias j_2 = kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
typealias j0_2 = kotlin.reflect.jvm.internal.impl.types.TypeProjection
typealias b1_2 = kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser

fun g_2(allSupertypes: Collection<*>): Any {
    val type = Class.forName("kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor\$Supertypes")
    val constructor = type.getDeclaredConstructor(Collection::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(allSupertypes)
}
