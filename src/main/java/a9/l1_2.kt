// Maps names of a9 to the library API: l1_2 is kotlin-reflect's KTypeImpl (t its type); k1_2 and j1_2
// are the lazy Java-type computations of KTypeImpl.arguments (kind 0 of k1_2: the parameterized type's arguments;
// j1_2: the Java type of argument i, as KTypeImpl.arguments computes it), written with the public javaType.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package a9

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * k1_2 never reads kind. It throws NullPointerException when the type has no Java type.
 */
typealias l1_2 = KTypeImpl

/** type */
val l1_2.t: KotlinType get() = type

/** { javaType.parameterizedTypeArguments } */
@Suppress("UNUSED_PARAMETER")
fun k1_2(type: l1_2, kind: Int): () -> List<Type> = { ReflectClassUtilKt.getParameterizedTypeArguments(type.javaType!!) }

/** The Java type of argument [index] of [type]. */
fun j1_2(type: l1_2, index: Int, arguments: Lazy<List<Type>>): () -> Type = {
    when (val javaType = type.javaType) {
        is Class<*> -> if (javaType.isArray) javaType.componentType else Any::class.java
        is GenericArrayType -> {
            // A generic array has exactly one argument, its component type, so only index 0 is
            // accepted.
            if (index != 0) throw KotlinReflectionInternalError("Array type has been queried for a non-0th argument: $type")
            javaType.genericComponentType
        }
        is ParameterizedType -> {
            // arguments is lazy, so the argument list is computed once and shared by every index.
            // An index past its end throws IndexOutOfBoundsException.
            val argument = arguments.value[index]
            // A wildcard maps to its lower bound if it has one (? super T gives T), else to its
            // first upper bound (? extends T gives T, a bare ? gives Object).
            if (argument !is WildcardType) argument else argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first()
        }
        else -> throw KotlinReflectionInternalError("Non-generic type has been queried for arguments: $type")
    }
}
