// Maps names of wa to the library API: kotlin-reflect's SimpleType (e0) and TypeProjectionBase (c1_2:
// d() isStarProjection, b() type, c() projectionKind); z0() of a KotlinType is its arguments.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package wa

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase
import kotlin.reflect.jvm.internal.impl.types.Variance

typealias e0 = kotlin.reflect.jvm.internal.impl.types.SimpleType
typealias c1_2 = TypeProjectionBase

/** isStarProjection */
fun c1_2.d(): Boolean = isStarProjection

/** type */
fun c1_2.b(): KotlinType = type

/** projectionKind */
fun c1_2.c(): Variance = projectionKind

/** arguments */
fun KotlinType.z0(): List<TypeProjection> = arguments
