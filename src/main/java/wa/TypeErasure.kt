// Maps names of wa to the library API: kotlin-reflect's IntersectionTypeConstructor (z_2: g refine,
// e createType), TypeParameterUpperBoundEraser's DataToEraseUpperBound (a1_2) and members (a getDefaultType,
// b getErasedUpperBound, c substituteErasedUpperBounds), TypeUtils.makeStarProjection (k1_2.m),
// TypeConstructorSubstitution.createByConstructorsMap (y0_2), TypeRegistry (q0_2, b its idCounter), and the
// descriptor getters a original, f defaultType, d typeConstructor; on JavaTypeAttributes e visitedTypeParameters
// and f copy. The eraser's private members are reached through reflection (no public API does the same).
@file:Suppress("UNCHECKED_CAST")

package wa

import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

typealias z_2 = kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
typealias q0_2 = kotlin.reflect.jvm.internal.impl.util.TypeRegistry<*, *>

fun z_2.g(kotlinTypeRefiner: KotlinTypeRefiner): z_2 = refine(kotlinTypeRefiner)

fun z_2.e(): SimpleType = createType()

/** The eraser's private DataToEraseUpperBound key, read through its getters. */
class a1_2(data: Any) {
    @JvmField val a: TypeParameterDescriptor = data.javaClass.getMethod("getTypeParameter").also { it.isAccessible = true }.invoke(data) as TypeParameterDescriptor
    @JvmField val b: ErasureTypeAttributes = data.javaClass.getMethod("getTypeAttr").also { it.isAccessible = true }.invoke(data) as ErasureTypeAttributes
}

fun TypeParameterDescriptor.a(): TypeParameterDescriptor = original

fun TypeParameterDescriptor.f(): SimpleType = defaultType

fun TypeParameterDescriptor.d(): TypeConstructor = typeConstructor

val JavaTypeAttributes.e: Set<TypeParameterDescriptor>? get() = visitedTypeParameters

/** copy$default with only the visited type parameters given (and the default type unless bit 32 of mask is set). */
@Suppress("UNUSED_PARAMETER")
fun JavaTypeAttributes.f(howThisTypeIsUsed: Int, isRaw: Boolean, visitedTypeParameters: Set<TypeParameterDescriptor>?, defaultType: SimpleType?, mask: Int): JavaTypeAttributes =
    copy(getHowThisTypeIsUsed(), flexibility, isRaw(), isForAnnotationParameter, visitedTypeParameters,
        if (mask and 32 != 0) getDefaultType() else defaultType)

private fun b1_2.callPrivate(name: String, types: Array<Class<*>>, vararg args: Any?): Any? {
    val method = b1_2::class.java.getDeclaredMethod(name, *types)
    method.isAccessible = true
    return method.invoke(this, *args)
}

fun b1_2.a(typeAttr: ErasureTypeAttributes): KotlinType =
    callPrivate("getDefaultType", arrayOf(ErasureTypeAttributes::class.java), typeAttr) as KotlinType

fun b1_2.b(typeParameter: TypeParameterDescriptor, typeAttr: ErasureTypeAttributes): KotlinType =
    getErasedUpperBound(typeParameter, typeAttr)

fun b1_2.c(substitutor: TypeSubstitutor, upperBounds: List<KotlinType>, typeAttr: ErasureTypeAttributes): Set<KotlinType> =
    callPrivate("substituteErasedUpperBounds", arrayOf(TypeSubstitutor::class.java, List::class.java, ErasureTypeAttributes::class.java),
        substitutor, upperBounds, typeAttr) as Set<KotlinType>

object k1_2 {
    @JvmStatic
    fun m(typeParameter: TypeParameterDescriptor, typeAttr: ErasureTypeAttributes): j0_2 = TypeUtils.makeStarProjection(typeParameter, typeAttr)
}

fun y0_2(map: Map<*, *>, approximateCapturedTypes: Boolean): TypeConstructorSubstitution {
    if (!approximateCapturedTypes) return TypeConstructorSubstitution.createByConstructorsMap(map as Map<TypeConstructor, j0_2>)
    // The two-argument form is only on the companion, which Kotlin does not see here.
    val companion = TypeConstructorSubstitution::class.java.getField("Companion").get(null)
    return companion.javaClass.getMethod("createByConstructorsMap", Map::class.java, Boolean::class.javaPrimitiveType)
        .invoke(companion, map, true) as TypeConstructorSubstitution
}

val q0_2.b: AtomicInteger
    get() {
        val field = kotlin.reflect.jvm.internal.impl.util.TypeRegistry::class.java.getDeclaredField("idCounter")
        field.isAccessible = true
        return field.get(this) as AtomicInteger
    }
